package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Snaps the animatable to 0 and animates it linearly to 1
 * (380 ms for mode 0, 420 ms otherwise).
 */
internal suspend fun fadeInAnimationJob(animatable: Animatable<Float, AnimationVector1D>, mode: Int) {
    // Snapping to 0 first restarts the fade from invisible even if an earlier run stopped
    // part-way.
    animatable.snapTo(0f)
    animatable.animateTo(1f, tween(if (mode == 0) 380 else 420, easing = LinearEasing))
}
