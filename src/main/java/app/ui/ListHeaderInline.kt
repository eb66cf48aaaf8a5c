package app.ui

import androidx.compose.runtime.Composable
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.Text

@Composable
fun ListHeaderInline() {
    ListHeader {
        Text("选择音源（在 设置→音源 里增删）")
    }
}
