/*
 * Draws a circular wavy loading indicator with three layers: a filled wavy disc at an inset
 * radius, a stroked wavy ring at the base radius, and, when progress is above a tiny threshold, a
 * highlight wave that runs clockwise from the top. All three use one local wave function, so the
 * highlight lies exactly on the ring. Amplitude is scaled by amplitudeState.value at draw time,
 * and `phase` rotates the crests around the circle.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.cos
import kotlin.math.sin

private const val TWO_PI = 6.2831855f
private const val HALF_PI = 1.5707964f

/** 圆形波浪：填充内层波形、描边外层波形，并按进度从顶部描出一段高亮波形。 */
class WaveLoadingIndicator(
    private val amplitudeFraction: Float,
    private val thicknessFraction: Float,
    private val offsetFraction: Float,
    private val phase: Float,
    private val backColor: ULong,
    private val waveColor: ULong,
    private val progressFraction: Float,
    private val progressColor: ULong,
    private val amplitudeState: State<Float>,
    private val waveCount: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val center = scope.center
        val halfMin = scope.size.minDimension / 2f
        // The base radius is 82.5% of half the smaller side.
        val baseRadius = halfMin * 0.825f
        val amp = baseRadius * amplitudeFraction * amplitudeState.value
        // The stroke is clamped to 2–30% of half the smaller side: with halfMin 100, a thickness
        // of 0.5 gives 30px.
        val stroke = thicknessFraction.coerceIn(0.02f, 0.3f) * halfMin
        // The disc is pulled inward by half the stroke plus the offset. For example, base 82.5,
        // stroke 10 and offset 0.05 with halfMin 100 give 82.5 − (5 + 5) = 72.5.
        val normalRadius = baseRadius - (stroke / 2f + halfMin * offsetFraction)
        val phaseFraction = phase * TWO_PI
        val steps = 240
        val delta = TWO_PI / steps

        // 沿圆周取 lastIndex + 1 个点，半径按 waveCount 个波峰起伏
        fun Path.drawPixelWave(radius: Float, startAngle: Float, angleStep: Float, lastIndex: Int) {
            var i = 0
            while (i <= lastIndex) {
                val theta = startAngle + angleStep * i
                // Subtracting the phase shifts the crests as phase grows, and multiplying by
                // waveCount places that many crests in one full turn.
                val r = radius + cos((theta - phaseFraction) * waveCount) * amp
                val x = r * cos(theta) + center.x
                val y = r * sin(theta) + center.y
                if (i == 0) moveTo(x, y) else lineTo(x, y)
                i++
            }
        }

        val backPath = Path().also {
            // Passing steps as lastIndex yields 241 points, and the last one at 2π lands on the
            // first.
            it.drawPixelWave(normalRadius, 0f, delta, steps)
            it.close()
        }
        scope.drawPath(
            path = backPath,
            color = Color(backColor),
            style = Fill
        )
        // This path is left open, but its end point at 2π meets its start point, so the ring
        // appears closed.
        val fillPath = Path().also { it.drawPixelWave(baseRadius, 0f, delta, steps) }
        scope.drawPath(
            path = fillPath,
            color = Color(waveColor),
            style = Stroke(width = stroke, cap = StrokeCap.Round)
        )
        val progress = progressFraction.coerceIn(0f, 1f)
        if (progress > 0.002f) {
            val sweep = progress * TWO_PI
            // With progress 0.5, the sweep is π and count is 120, which gives steps of π/120
            // starting from −π/2. That angle is the top, because y grows downward. Tiny progress
            // such as 0.003 truncates to 0, so the count is raised to 2.
            val count = (progress * steps).toInt().coerceAtLeast(2)
            val progressPath = Path().also { it.drawPixelWave(baseRadius, -HALF_PI, sweep / count, count) }
            scope.drawPath(
                path = progressPath,
                color = Color(progressColor),
                style = Stroke(width = stroke, cap = StrokeCap.Round)
            )
        }
    }
}
