/*
 * Builds the form under the music-source section: two pill-shaped single-line fields and a label
 * that submits them when tapped. The name, address and error states are held with remember, so
 * they reset when the footer leaves composition. The submit action is given these same
 * MutableState objects, so it reads the typed text and can set error. Setting error only changes
 * the address field's background.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel

/**
 * The foot of the "音源" section: a name and an API address, added as a music source by the
 * add-source job (material3.internal.h mode 4), which rejects an address without http(s)://.
 */
@Composable
fun SectionFooter(viewModel: PlayerViewModel, color: Long) {
    // These states have no keys, so they survive recomposition but not leaving composition.
    val name = remember { mutableStateOf("") }
    val url = remember { mutableStateOf("") }
    val error = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 2.dp)) {
        SourceField(name, "名称")
        // While error is true, the address field turns reddish. The name field always keeps the
        // default background.
        SourceField(url, "http(s)://API 地址", if (error.value) Color(0x33FF5A7A) else Color(0x22FFFFFF))
        // The color arrives as packed Color bits and is turned back into a Color with toULong. The
        // action is remembered per viewModel, and it keeps the same state objects, so it still
        // sees the current text.
        Text(
            "添加音源",
            color = Color(color.toULong()),
            fontSize = 10.sp,
            modifier = Modifier.clickable(onClick = remember(viewModel) { androidx.compose.material3.internal.h(viewModel, url, name, error) }).padding(4.dp),
        )
    }
}

@Composable
private fun SourceField(state: MutableState<String>, hint: String, background: Color = Color(0x22FFFFFF)) {
    // Padding before the background puts a 2 dp gap outside the pill, and the later padding insets
    // the text inside it.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).background(background, RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 6.dp)) {
        // The hint and the field overlap in the box, so the hint is drawn only while the field is
        // empty.
        if (state.value.isEmpty()) Text(hint, color = Color.Gray, fontSize = 9.sp)
        BasicTextField(
            value = state.value,
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = Color.White, fontSize = 10.sp),
            singleLine = true,
        )
    }
}
