/*
 * Renders one of several Wear Compose slots, each a labelled ring, a card or a header, chosen by
 * the arity given at construction and tinted with the colour packed into functionIndex. invoke
 * receives the scope, the Composer and the change flags as untyped arguments, casts the last two,
 * and forwards all three to slotContent. The when on arity inside slotContent then draws the
 * chosen slot. Selectors 5 and 6 build click actions from the current Context and keep them in
 * remember, so recomposition reuses them instead of building new ones.
 */
package androidx.wear.compose.material3

import actions.ContextAction
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.LanTransferAction
import app.ui.PreviewLambdas
import app.ui.accentCardColors
import androidx.compose.material3.WavyProgressIndicatorDefaults

/**
 * Function3 whose arity field picks what to emit. functionIndex is always read as a packed Color
 * value, never as an index. Every selector emits slotContent and returns Unit.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
class v1_2(val functionIndex: Long, val arity: Int) : Function3<Any?, Any?, Any?, Any?> {

  // Slot bodies for every selector except 0 and 1; the scope argument is not read.
  private val slotContent: @Composable (Any?) -> Unit = { _ ->
    when (arity) {
      // This is a labelled determinate ring whose progress comes from a lambda that is created on
      // first composition, remembered, and cast to () -> Float.
      2 -> {
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          // weight(1f) lets the label take all the width the ring leaves, which pushes the 26 dp
          // indicator to the row's end, 8 dp from the edge.
          Text(
              text = "圆环",
              modifier = Modifier.weight(1f),
              color = Color.White,
              fontSize = 11.sp,
          )
          // toULong keeps the Long's bits unchanged, so a negative functionIndex still unpacks to
          // a colour rather than failing.
          CircularProgressIndicator(
              progress = remember { h3_2(27) as () -> Float },
              modifier = Modifier.size(26.dp),
              colors = ProgressIndicatorDefaults.colors(
                  indicatorColor = Color(functionIndex.toULong()),
                  trackColor = Color(587202559),
              ),
              strokeWidth = 3.dp,
          )
        }
      }
      3 -> {
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(
              text = "波浪圆环 · M3E 官方",
              modifier = Modifier.weight(1f),
              color = Color.White,
              fontSize = 11.sp,
          )
          // Stroke measures width in pixels, so the 2.5 dp width is converted with the current
          // density; at density 2.0 it becomes 5 px.
          CircularWavyProgressIndicator(
              progress = remember { h3_2(25) as () -> Float },
              modifier = Modifier.size(26.dp),
              color = Color(functionIndex.toULong()),
              trackColor = Color(587202559),
              stroke = Stroke(width = with(LocalDensity.current) { 2.5.dp.toPx() },
              cap = StrokeCap.Round),
              amplitude = remember { WavyProgressIndicatorDefaults.indicatorAmplitude },
          )
        }
      }
      4 -> {
        // The click handler is created once through remember and cast to () -> Unit, so
        // recomposition keeps the same handler.
        Card(
            onClick = remember { h3_2(26) as () -> Unit },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(50),
            colors = accentCardColors(Color(functionIndex.toULong())),
            content = { PreviewLambdas.lambda22.invoke(this, currentComposer, 0) },
        )
      }
      5 -> {
        // These four states survive recomposition, and the same objects go to both the click
        // action and the card content, so a change made by one is seen by the other.
        val animating = remember { mutableStateOf<Any?>(false) }
        val confirm = remember { mutableStateOf<Any?>(null) }
        val reset = remember { mutableStateOf<Any?>(false) }
        val confettiTrigger = remember { mutableStateOf<Any?>(false) }
        val Content = rememberCoroutineScope()
        val context = LocalContext.current
        // Because it is keyed on the context and the coroutine scope, a new action is built only
        // when either of them changes.
        val onClick = remember(context, Content) { LanTransferAction(context, Content, animating,
        confirm, reset, confettiTrigger, 0) }
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(50),
            colors = accentCardColors(Color(functionIndex.toULong())),
            content = {
              k3_2(functionIndex, animating, confirm, reset, confettiTrigger).invoke(this, currentComposer, 0)
            },
        )
      }
      6 -> {
        val context = LocalContext.current
        // Because it is keyed on the context alone, the action is rebuilt only when the context
        // changes.
        val onClick = remember(context) { ContextAction(context, 23) }
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(50),
            colors = accentCardColors(Color(functionIndex.toULong())),
            content = { PreviewLambdas.lambda23.invoke(this, currentComposer, 0) },
        )
      }
      else -> {
        // Any arity outside 2 to 6 lands here, including 0, 1 and negative values.
        Text(
            text = "搜索与统计",
            modifier = Modifier.padding(bottom = 6.dp),
            color = Color(functionIndex.toULong()),
            fontSize = 14.sp,
        )
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val composer = p2 as Composer
    // A second argument that is not a Composer, or a third that is not an Int, throws
    // ClassCastException before anything is drawn.
    val changed = p3 as Int
    // This when has only an else branch, so every arity takes the same path and the real selection
    // happens inside slotContent.
    when (arity) {
      else -> {
        // A composable lambda is compiled to a function taking the composer and change flags.
        @Suppress("UNCHECKED_CAST")
        (slotContent as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, composer, changed)
      }
    }
    // The result is Unit whichever slot was drawn.
    return Unit
  }
}
