package app.media

// PlayerTheme：播放器的颜色、字号、圆环几何、进度样式与背景参数，各字段可为 null。

data class PlayerTheme(
    val name: String,
    // 颜色
    val accent: Int?,            // 强调色
    val background: Int?,        // 背景底色
    // 排版
    val titleSizeSp: Int?,
    val artistSizeSp: Int?,
    // 圆环几何
    val ringRadiusFrac: Float?,  // 圆环相对宽度
    val ringStrokeDp: Float?,    // 圆环描边粗细
    // 进度样式
    val progressStyle: Int?,
    // 背景
    val blurDp: Float?,
    val dimAlpha: Float?
)
