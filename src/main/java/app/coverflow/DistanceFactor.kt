package app.coverflow

/**
 * Multiplies a cover's distance from the centre, counted in slot widths, before it becomes progress:
 * 1 gives full tilt and zoom one slot away, 0.5 two slots away.
 */
data class DistanceFactor(val factor: Float = 1f)
