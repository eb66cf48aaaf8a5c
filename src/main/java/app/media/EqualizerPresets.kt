package app.media

/** Built-in equalizer presets: five band gains each, in millibels; the first is flat. */
object EqualizerPresets {
    @JvmField
    val all: List<EqPreset> = listOf(
        EqPreset("标准", intArrayOf(0, 0, 0, 0, 0)),
        EqPreset("低音增强", intArrayOf(600, 400, 0, 0, 0)),
        EqPreset("人声", intArrayOf(-200, 0, 400, 300, 0)),
        EqPreset("摇滚", intArrayOf(500, 300, -100, 300, 500)),
        EqPreset("古典", intArrayOf(400, 200, 0, 200, 400)),
        EqPreset("高音增强", intArrayOf(0, 0, 0, 400, 600)),
    )
}
