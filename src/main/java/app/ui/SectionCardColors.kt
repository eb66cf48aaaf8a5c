package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.material3.CardColors
import androidx.wear.compose.material3.CardDefaults

/** Card colours of a collapsible section header: the container colour given as packed Color bits, white content. */
@Composable
fun sectionCardColors(containerColor: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color.White)
