/*
 * Supplies a fixed, read-only list of fourteen OpenSourceProject entries for display. Each entry
 * is built from a title, a license identifier and a source address, in that order.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class OpenSourceLicenses {
    /**
     * Entries keep their listed order. Thirteen are Apache-2.0, except one MIT and one GPL-3.0.
     * Several titles carry Chinese notes describing how the project was used, for example as a
     * design reference or as ported code. To add a project, append another OpenSourceProject with
     * the same three-argument order. The list is created once at class load and cannot be modified
     * at runtime.
     */
    public static final List licenses = CollectionsKt.listOf(new OpenSourceProject("AndroidX Wear Compose（compose-material3 / compose-foundation 1.6.2）", "Apache-2.0", "https://android.googlesource.com/platform/frameworks/support/"), new OpenSourceProject("Jetpack Compose（ui / foundation / material-icons-extended）", "Apache-2.0", "https://android.googlesource.com/platform/frameworks/support/"), new OpenSourceProject("AndroidX Media3（media3-exoplayer / media3-session / media3-common）", "Apache-2.0", "https://github.com/androidx/media"), new OpenSourceProject("AndroidX Core KTX / Lifecycle / Activity Compose", "Apache-2.0", "https://android.googlesource.com/platform/frameworks/support/"), new OpenSourceProject("Coil（coil-compose 2.6.0，专辑封面加载）", "Apache-2.0", "https://github.com/coil-kt/coil"), new OpenSourceProject("compose-coverflow（flowsmith，Cover Flow 封面流几何/倒影实现，MIT，本仓库已移植改造）", "MIT", "https://github.com/flowsmith/compose-coverflow"), new OpenSourceProject("Horologist（Google 出品的 Wear OS 开源组件库，本项目的表冠/滚动交互参考其 rotaryScrollable 用法）", "Apache-2.0", "https://github.com/google/horologist"), new OpenSourceProject("Equalizer314（eqcrafter，490★，Kotlin 参数均衡器，本项目均衡器布局与调节形态的设计参考）", "GPL-3.0", "https://github.com/eqcrafter/Equalizer314"), new OpenSourceProject("AndroidEqualizer（bandworks，252★，Equalizer View + 频段管理，本项目均衡器频段交互的设计参考）", "Apache-2.0", "https://github.com/bandworks/AndroidEqualizer"), new OpenSourceProject("lyricist01/LyricView（268★，Apache-2.0，歌词滚动动画设计参考）", "Apache-2.0", "https://github.com/lyricist01/LyricView"), new OpenSourceProject("lrcbuilder/lrcview（716★，可拖动歌词控件，歌词切换动画设计参考）", "Apache-2.0", "https://github.com/lrcbuilder/lrcview"), new OpenSourceProject("seekhand/android-lrc-view（164★，歌词 seek 与切换交互设计参考）", "Apache-2.0", "https://github.com/seekhand/android-lrc-view"), new OpenSourceProject("LyricViewDemo（glowtext，687★，逐字高亮歌词效果设计参考）", "Apache-2.0", "https://github.com/glowtext/LyricViewDemo"), new OpenSourceProject("Lyrico（wordbyword7，1259★，Apache-2.0，逐字歌词设计参考）", "Apache-2.0", "https://github.com/wordbyword7/Lyrico"));
}
