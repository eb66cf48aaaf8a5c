package ui

import androidx.compose.runtime.State
import kotlin.math.sin

/** Crests around the wavy progress disc. */
private const val WAVE_COUNT = 10

/**
 * The wavy disc's radius at [angle]: [baseRadius] moved by [amplitude] along a sine of
 * [WAVE_COUNT] crests, shifted by [phase] and scaled by the wave state (0 = a plain circle).
 */
fun waveOffset(baseRadius: Float, amplitude: Float, phase: Float, wave: State<*>, angle: Float): Float =
    baseRadius + amplitude * (wave.value as Number).toFloat() * sin(angle * WAVE_COUNT + phase)
