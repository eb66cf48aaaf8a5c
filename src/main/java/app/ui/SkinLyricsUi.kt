/*
 * Draws a scrolling list of lyric lines with a skin that sets colours, sizes and enter and exit
 * animations. SkinLyricsScreen collects the lyrics, the current index and the progress from
 * PlayerViewModel. It scrolls the list to the current line each time that index changes. It then
 * renders each row with SkinLyricLine. Each row animates a value t toward 1 when it becomes
 * current and toward 0 when it stops being current, and turns t into offset, scale, fade, flip or
 * blur. Tapping a row seeks playback to that line's time.
 */
@file:JvmName("SkinLyricsUi")

package app.ui

import android.os.Build
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyColumnDefaults
import androidx.wear.compose.foundation.lazy.itemsIndexed
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.Text
import app.media.LyricsSkin
import app.media.PlayerViewModel
import app.input.rememberFocusRequester
import app.input.rotaryScroll

/**
 * 皮肤化歌词行：按 enter/exit 配置做进出场动效。
 */
@Composable
fun SkinLyricLine(
    text: String,
    isCurrent: Boolean,
    progress: Float,
    skin: LyricsSkin,
    align: Int,
    onClick: () -> Unit,
) {
    val enter = skin.enter
    val exit = skin.exit
    // The current line takes easing, duration and delay from the enter config, and every other
    // line takes them from exit, so a line that stops being current animates with the exit
    // settings.
    val easing = if (isCurrent) enter.easing else exit.easing
    val durationMs = if (isCurrent) enter.durMs else exit.durMs
    val delayMs = if (isCurrent) enter.delayMs else exit.delayMs

    // Unknown easing names fall back to a LinearOutSlowIn tween; "spring" ignores the configured
    // duration and delay entirely.
    val animSpec: AnimationSpec<Float> = when (easing) {
        "linear" -> tween<Float>(durationMs, delayMs, LinearEasing)
        "easein" -> tween<Float>(durationMs, delayMs, FastOutLinearInEasing)
        "easeinout" -> tween<Float>(durationMs, delayMs, FastOutSlowInEasing)
        "spring" -> spring(
            dampingRatio = 0.5f,
            stiffness = 300f
        )
        else -> tween<Float>(durationMs, delayMs, LinearOutSlowInEasing)
    }
    // Every transform below is weighted by (1 - t), so the effects are at full strength when t is
    // 0 and vanish at t = 1; a non-current line at rest shows the full exit effect.
    val t = animateFloatAsState(targetValue = if (isCurrent) 1f else 0f, animationSpec = animSpec, label = "skinLyricT")

    val baseStyle = if (isCurrent) skin.active else skin.inactive
    val animType = if (isCurrent) enter.type else exit.type
    val dist = if (isCurrent) enter.distance else exit.distance

    // With "slideleft" the row starts dist pixels to the right and moves left to rest; for
    // example, with dist 40 and t 0.25 the offset is 30.
    val translateX = when (animType) {
        "slideleft" -> (1f - t.value) * dist
        "slideright" -> -(1f - t.value) * dist
        else -> 0f
    }
    // Positive Y is downward, so "slideup" starts dist pixels below its rest position and
    // "slidedown" starts above it.
    val translateY = when (animType) {
        "slideup" -> (1f - t.value) * dist
        "slidedown" -> -(1f - t.value) * dist
        else -> 0f
    }
    // The scale runs linearly from fromScale at t = 0 to 1 at t = 1; for example, fromScale 0.6 at
    // t 0.5 gives 0.8.
    val scaleFactor = when (animType) {
        "scale", "pop" -> {
            val from = if (isCurrent) enter.fromScale else exit.fromScale
            from + (1f - from) * t.value
        }
        else -> 1f
    }
    // The style's own scale multiplies the animated factor, so it still applies once the animation
    // settles.
    val scale = baseStyle.scale * scaleFactor
    val alpha = if (animType == "fade") t.value else 1f
    // The style opacity always applies, and the fade multiplies it; t 0.5 with opacity 0.8 gives
    // 0.4.
    val finalAlpha = alpha.coerceIn(0f, 1f) * baseStyle.opacity
    // With "flip" the row turns about the X axis from -90 degrees to flat.
    val rotation = if (animType == "flip") (1f - t.value) * -90f else 0f
    // With "blur" the blur radius shrinks from 8 to 0 as t rises.
    val blur = if (animType == "blur") 8f * (1f - t.value) else 0f
    val lineColor = baseStyle.color?.let { Color(it) } ?: Color.White
    val blurSupported = Build.VERSION.SDK_INT >= 31

    // This arrangement reaches only the current-line renderer; the plain Text branch gets its
    // alignment from textAlignFor(align) instead.
    val rowArrangement = when (align) {
        0 -> Arrangement.Start
        2 -> Arrangement.End
        else -> Arrangement.Center
    }

    val fontSizeDp = baseStyle.size
    // Half of the line gap goes above the row and half below, and a negative gap is clamped to 0.
    val gapDp = (skin.lineGapDp / 2f).coerceAtLeast(0f)

    // The size value is used as dp for the minimum height and as sp for the font; a size of 16
    // gives a minimum height of 16 × 2.6 + 12 = 53.6 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = (fontSizeDp * 2.6f + 12f).dp)
            .padding(horizontal = 0.dp, vertical = gapDp.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The layer transform wraps both branches, so current and non-current lines share the same
        // animation.
        val inBox = Modifier.graphicsLayer {
            translationX = translateX; translationY = translateY; scaleX = scale; scaleY = scale
            rotationX = rotation
            // SDK < 31 不支持模糊，此时跳过
            if (blur > 0f && blurSupported) {
                renderEffect = BlurEffect(blur, blur, TileMode.Clamp)
            }
        }
        Box(modifier = inBox, contentAlignment = Alignment.Center) {
            // A non-current line shows up to two lines, ellipsized; only the current line receives
            // playback progress.
            if (!isCurrent) {
                Text(
                    text, maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = textAlignFor(align),
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = fontSizeDp.sp, color = lineColor),
                    modifier = Modifier.fillMaxWidth().alpha(finalAlpha),
                )
            } else {
                CylinderLyricText(
                    text = text,
                    verticalText = skin.cylinderVertical,
                    verticalSideLeft = skin.cylinderVerticalSideLeft,
                    rtl = skin.rtl,
                    progress = progress,
                    cutMode = skin.cutMode,
                    activeStyle = baseStyle,
                    align = rowArrangement,
                    // trailWidth=0：硬切割，无扫光带
                    trailWidth = 0f,
                    shadow = skin.shadow?.let { sh ->
                        SkinShadow(
                            color = Color(sh.color),
                            dx = sh.dx,
                            dy = sh.dy,
                            radius = sh.radius
                        )
                    },
                    glow = skin.glow?.let { g -> Color(g.color) },
                    gradientColors = null,
                    verticalWideLetter = skin.verticalWideLetter,
                    verticalMaxLines   = skin.verticalMaxLines,
                    modifier = Modifier.alpha(finalAlpha),
                )
            }
        }
    }
}

/**
 * Composes the whole lyrics page; hasPermission gates both auto-scrolling and rotary input.
 */
@Composable
internal fun SkinLyricsScreen(viewModel: PlayerViewModel, skin: LyricsSkin, hasPermission: Boolean) {
    // Without a skin background colour the page is black.
    val bgColor = skin.bgColor?.let { Color(it) } ?: Color.Black
    val lyrics by viewModel.sourceTracks.collectAsState()
    val currentIndex by viewModel.lyricIndex.collectAsState()
    val progress by viewModel.lyricContinuity.collectAsState()

    // The index is clamped so that -1, meaning no current line, starts the list at item 0.
    val listState = rememberScalingLazyListState(initialCenterItemIndex = currentIndex.coerceAtLeast(0))
    val focusRequester = rememberFocusRequester(hasPermission)
    // This records the last index scrolled to, so a new lyrics list with the same index does not
    // scroll again.
    val lastScrolledIndex = remember { mutableStateOf<Int?>(null) }

    // 滚动到当前行
    LaunchedEffect(lyrics, currentIndex, hasPermission) {
        // The scroll runs only for an in-range index that differs from the last one scrolled to;
        // -1 and out-of-range indexes leave the position unchanged.
        if (hasPermission && lyrics.isNotEmpty() && currentIndex >= 0 && currentIndex < lyrics.size
            && lastScrolledIndex.value != currentIndex) {
            listState.scrollToItem(currentIndex)
            lastScrolledIndex.value = currentIndex
        }
    }

    val alignHoriz = when (skin.align) {
        "left" -> Alignment.Start
        "right" -> Alignment.End
        else -> Alignment.CenterHorizontally
    }
    // Any align value other than "left" or "right" centres both the column and the text.
    val textAlign = when (skin.align) {
        "left" -> TextAlign.Start
        "right" -> TextAlign.End
        else -> TextAlign.Center
    }

    // 背景：color + 可选 radial-gradient 覆盖
    val bgModifier = run {
        val base = Modifier.fillMaxSize().background(bgColor)
        // The glow colour's alpha is replaced by bgGlowStrength, and the gradient fades to
        // transparent over the plain background.
        val glowBrush = skin.bgGlow?.let {
            Brush.radialGradient(colors = listOf(Color(it).copy(alpha = skin.bgGlowStrength), Color.Transparent))
        }
        if (glowBrush != null) base.background(glowBrush) else base
    }

    Box(modifier = bgModifier, contentAlignment = Alignment.Center) {
        // An empty list shows a hint instead of the column.
        if (lyrics.isEmpty()) {
            Text(
                "暂无歌词\n在文件管理页匹配同名 .lrc",
                color = Color.Gray,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        } else {
            val vertPads = PaddingValues(horizontal = skin.padDp.dp, vertical = 4.dp)

            val baseMod = Modifier.fillMaxSize()
            // Rotary scrolling is attached only with permission; touch scrolling works either way.
            val scrollMod = if (hasPermission) {
                baseMod.rotaryScroll(listState, focusRequester)
            } else baseMod
            // Flings snap so that a line settles at the centre.
            val flingBehavior = ScalingLazyColumnDefaults.snapFlingBehavior(listState)

            ScalingLazyColumn(
                modifier = scrollMod,
                state = listState,
                contentPadding = vertPads,
                horizontalAlignment = alignHoriz,
                flingBehavior = flingBehavior,
                content = {
                    itemsIndexed(lyrics, key = { i, _ -> i }) { index, line ->
                        val isCurrent = index == currentIndex
                        // Rows are keyed by position, and each tap seeks to that line's timestamp.
                        SkinLyricLine(
                            text = line.text,
                            isCurrent = isCurrent,
                            progress = progress,
                            skin = skin,
                            align = when (textAlign) {
                                // The text alignment is converted back to the integer code
                                // SkinLyricLine expects: left 0, right 2, centre 1.
                                TextAlign.Start -> 0
                                TextAlign.End -> 2
                                else -> 1
                            },
                            onClick = { viewModel.seekTo(line.timeMs) },
                        )
                    }
                },
            )
        }
    }
}
