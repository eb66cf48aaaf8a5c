package app.ui

import androidx.compose.ui.graphics.Color

/** Card colours of the LAN screens' peer rows: the selected row's tint and the plain card. */
object TransferUi {
    val highlightColor = Color(0x332ECCFF)
    val cardColor = Color(0xF20B0B0E)
}
