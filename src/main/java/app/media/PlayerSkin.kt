package app.media

/**
 * 播放器皮肤：背景色、背景模糊、背景加深透明度与组件列表。
 */

data class PlayerSkin(
    val name: String,
    val bg: Int?,                    // 背景色
    val bgBlur: Float,               // 背景模糊
    val dim: Float,                  // 背景加深透明度
    val widgets: ArrayList<WidgetStyle>     // 组件列表
)
