/*
 * Draws or lays out one of several small UI pieces, picked by kind, when invoked with a receiver.
 * Kind 4 draws three rounded bars from three State fractions. Kinds 5 to 7 add items to a
 * ScalingLazyListScope. Every other kind draws a wavy disc with a translucent track and a progress
 * arc. Each branch casts the receiver and the three untyped fields to the types it needs, so any
 * mismatch fails with a ClassCastException.
 */
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope

import kotlin.math.cos
import kotlin.math.sin

import app.media.PlayerViewModel

import app.ui.ScalingCardItem
import app.ui.SettingsOptionItem
import androidx.compose.runtime.currentComposer
import ui.PlayerItemContent
import app.ui.PreviewLambdas
import app.ui.RadioButtonItem
import app.ui.playbackSpeeds
import ui.waveOffset

// One-argument block whose body is selected by kind.
class u(color: Long, first: Any?, second: Any?, third: Any?, kind: Int) : (Any?) -> Any? {
    /**
     * kind picks the branch in invoke; only 4 to 7 have their own branch, and any other value
     * draws the wavy progress disc.
     */
    @JvmField val kind: Int = kind
    /**
     * Packed colour bits stored as a Long; each branch rebuilds the colour with
     * Color(color.toULong()).
     */
    @JvmField val color: Long = color
    @JvmField val first: Any? = first
    @JvmField val second: Any? = second
    @JvmField val third: Any? = third

    /**
     * Fixes kind to 4, so the three states must hold numbers that serve as bar height fractions.
     */
    constructor(first: State<*>, second: State<*>, third: State<*>, color: Long) : this(color, first, second, third, 4)

    /**
     * This constructor and the next only move color to the second or third position; kind passes
     * through unchanged.
     */
    constructor(first: Any?, color: Long, second: Any?, third: Any?, kind: Int) : this(color, first, second, third, kind)

    constructor(first: Any?, second: Any?, color: Long, third: Any?, kind: Int) : this(color, first, second, third, kind)

    override fun invoke(receiver: Any?): Any? {
        if (kind == 4) {
            val scope = receiver as DrawScope
            // For width 100: barWidth 20 and gap (100 - 60) / 2 = 20, so bars start at x 0, 40 and
            // 80. Three bars and two gaps fill the width exactly.
            val barWidth = scope.size.width * 0.2f
            val gap = (scope.size.width - barWidth * 3.0f) / 2.0f
            val barCornerRadius = CornerRadius(barWidth / 2.0f, barWidth / 2.0f)
            listOf(
                ((first as State<*>).value as Number).toFloat(),
                ((second as State<*>).value as Number).toFloat(),
                ((third as State<*>).value as Number).toFloat()
            ).forEachIndexed { index, fraction ->
                var barHeight = scope.size.height * fraction
                // A bar is never shorter than its width, so a fraction of 0 draws a 20 by 20 bar.
                // With corner radius 10, that bar is a circle.
                if (barHeight < barWidth) {
                    barHeight = barWidth
                }
                val x = (barWidth + gap) * index
                // Centres each bar vertically, so bars grow up and down evenly.
                val y = (scope.size.height - barHeight) / 2.0f
                scope.drawRoundRect(
                    color = Color(color.toULong()),
                    topLeft = Offset(x, y),
                    size = Size(barWidth, barHeight),
                    cornerRadius = barCornerRadius
                )
            }
            return Unit
        }
        if (kind == 5) {
            val scope = receiver as ScalingLazyListScope
            // Needs first and second to be () -> Unit and third a PlayerViewModel. Kind 6 passes
            // indices 2 to 4 where this branch passes 0 and 1.
            scope.item { ScalingCardItem(first as () -> Unit, 0, color)(this) }
            scope.item { ScalingCardItem(second as () -> Unit, 1, color)(this) }
            scope.item { PlayerItemContent(third as PlayerViewModel, color, 5)(this) }
            return Unit
        }
        if (kind == 6) {
            val scope = receiver as ScalingLazyListScope
            scope.item { ScalingCardItem(first as () -> Unit, 2, color)(this) }
            scope.item { ScalingCardItem(second as () -> Unit, 3, color)(this) }
            scope.item { ScalingCardItem(third as () -> Unit, 4, color)(this) }
            return Unit
        }
        if (kind == 7) {
            val scope = receiver as ScalingLazyListScope
            // Needs first to be a PlayerViewModel; the same model is passed to every speed row
            // below.
            scope.item { SettingsOptionItem(Color(color.toULong()), first as PlayerViewModel, second as State<Any>, 9)(this) }
            scope.item { PreviewLambdas.lambda02.invoke(this, currentComposer, 0) }
            var speedIndex = 0
            // Reads indices 0 to 5 of playbackSpeeds. A list with fewer entries fails here, and
            // entries past the sixth are not shown.
            while (speedIndex < 6) {
                playbackSpeeds[speedIndex].let { speed -> scope.item { RadioButtonItem(speed, color, first as PlayerViewModel, third as State<Number>)(this) } }
                speedIndex++
            }
            return Unit
        }
        // Reached for every kind outside 4 to 7.
        val progress = first as () -> Any?
        val phase = second as State<*>
        val wave = third as State<*>
        val scope = receiver as DrawScope
        val center = scope.center
        // For a 200 by 180 canvas: radius 90, baseRadius 74.25, amplitude about 3.56, strokeWidth
        // 9.72 and inset 4.86 + 6.48 = 11.34.
        val radius = scope.size.minDimension / 2.0f
        val baseRadius = radius * 0.825f
        val amplitude = 0.048f * baseRadius
        val strokeWidth = radius * 0.108f
        val inset = strokeWidth / 2.0f + radius * 0.072f
        // Reads the phase value as a fraction of a full turn, so 0.5 becomes pi radians.
        val phaseAngle = (phase.value as Number).toFloat() * 2.0f * 3.1415927f
        val segments = 240f
        // 240 segments give a step of 1.5 degrees.
        val step = 6.2831855f / segments

        // Filled wavy disc, pulled in from the outline by the inset.
        val fillPath = Path()
        // The range 0..240 is inclusive, so the 241st point lands at 2 pi on top of the first
        // point and the outline has no gap.
        for (index in 0..240) {
            val angle = index * step
            // The inset is half the stroke plus 0.072 radius. The fill edge therefore sits a small
            // margin inside the inner edge of the track stroke.
            val pointRadius = waveOffset(baseRadius, amplitude, phaseAngle, wave, angle) - inset
            val x = cos(angle.toDouble()).toFloat() * pointRadius + center.x
            val y = pointRadius * sin(angle.toDouble()).toFloat() + center.y
            if (index == 0) {
                fillPath.moveTo(x, y)
            } else {
                fillPath.lineTo(x, y)
            }
        }
        fillPath.close()
        scope.drawPath(path = fillPath, color = Color(color.toULong()), style = Fill)

        // Translucent full-circle track along the wavy outline.
        val trackPath = Path()
        // Same points as the fill but without the inset, so the stroke centre follows the wavy
        // outline.
        for (index in 0..240) {
            val angle = index * step
            val pointRadius = waveOffset(baseRadius, amplitude, phaseAngle, wave, angle)
            val x = cos(angle.toDouble()).toFloat() * pointRadius + center.x
            val y = pointRadius * sin(angle.toDouble()).toFloat() + center.y
            if (index == 0) {
                trackPath.moveTo(x, y)
            } else {
                trackPath.lineTo(x, y)
            }
        }
        scope.drawPath(
            path = trackPath,
            color = Color(0x66FFFFFF),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )

        // Progress arc starting at the top of the circle.
        val fraction = (progress() as Number).toFloat().coerceIn(0.0f, 1.0f)
        // At a fraction of 0.002 or less, including 0, no arc is drawn.
        if (fraction > 0.002f) {
            val progressPath = Path()
            val sweep = fraction * 2.0f * 3.1415927f
            // A fraction of 0.25 gives 60 segments over a 90 degree sweep. A fraction of 0.005
            // gives 1, which is raised to 2.
            var pointCount = (segments * fraction).toInt()
            if (pointCount < 2) {
                pointCount = 2
            }
            for (index in 0..pointCount) {
                // Subtracting pi over 2 starts the arc at the top. Because y grows downward in
                // DrawScope, the arc runs clockwise on screen.
                val angle = index * sweep / pointCount - 1.5707964f
                // Uses the same waveOffset arguments as the track, so the arc lies exactly on the
                // track outline.
                val pointRadius = waveOffset(baseRadius, amplitude, phaseAngle, wave, angle)
                val x = cos(angle.toDouble()).toFloat() * pointRadius + center.x
                val y = pointRadius * sin(angle.toDouble()).toFloat() + center.y
                if (index == 0) {
                    progressPath.moveTo(x, y)
                } else {
                    progressPath.lineTo(x, y)
                }
            }
            scope.drawPath(
                path = progressPath,
                color = Color(color.toULong()),
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
        }
        return Unit
    }
}
