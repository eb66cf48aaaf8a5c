/*
 * Runs one of several suspend tasks chosen by kind, each taking its inputs from the two captured
 * values or from the call argument. The tasks forward a value to a flow collector, compute an
 * accent color from a cover image, load and cache album covers, drive fade, interaction and
 * looping progress animations, and clear state after a delay. Kind 5 nests a kind-4 instance
 * inside withContext on the IO dispatcher and stores its result on the view model. Any kind
 * without a branch returns null.
 */
package app.imageloader

import android.app.Application
import android.content.Context
import android.net.Uri

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.core.graphics.drawable.toBitmap

import coil.Coil
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

import app.coverflow.AlbumBitmapLoader
import app.coverflow.AlbumCache
import app.flow.InteractionCollector
import app.media.Album
import app.media.SongSearchTask
import app.media.PlayerViewModel
import app.media.Track

/**
 * 挂起任务：按 [kind] 选择执行的代码块（图片请求、流收集、封面取色、动画等）。
 * 0 到 3 号任务使用调用参数作为接收者，其余任务使用构造时捕获的 [first] 与 [second]。
 */
class ImageLoadCoroutine(
    val first: Any?, // 第一个捕获值
    val second: Any?, // 第二个捕获值
    val kind: Int, // 任务类型
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, for kinds that read only the second captured value.
     */
    constructor(second: Any?, kind: Int) : this(null, second, kind)

    /** The form Java callers use, with the continuation slot of a suspend lambda left null. */
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Int) : this(first, second, kind)

    /**
     * If a kind is built with values of the wrong class, it fails at the first cast in its branch.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        // Completed work returns Unit, and a task with no result returns null.
        when (kind) {
            // Forwards the call argument to the collector held in second and does not read first.
            3 -> {
                (second as FlowCollector<Any?>).emit(argument)
                return Unit
            }
            4 -> {
                // 以 32x32 加载封面，取不透明像素的平均色，提高饱和度并固定亮度后生成强调色
                val viewModel = first as PlayerViewModel
                // Any exception thrown while loading or during the color math yields null instead
                // of a color.
                return try {
                    // An exact 32x32 fill-scaled software bitmap lets getPixels read exactly 1024
                    // pixels from memory, which a hardware bitmap would not allow.
                    val request = ImageRequest.Builder(viewModel.getApplication<Application>())
                        .data(second as Uri)
                        .size(32, 32)
                        .scale(Scale.FILL)
                        .precision(Precision.EXACT)
                        .allowHardware(false)
                        .build()
                    val imageLoader = Coil.imageLoader(viewModel.getApplication<Application>())
                    // A result without a drawable ends the task with null.
                    val drawable = imageLoader.execute(request).drawable ?: return null
                    val bitmap = drawable.toBitmap()
                    // Holds 32 by 32 pixels, one packed ARGB int each, read with a stride of 32.
                    val pixels = IntArray(1024)
                    bitmap.getPixels(pixels, 0, 32, 0, 0, 32, 32)
                    var count = 0
                    var redSum = 0
                    var greenSum = 0
                    var blueSum = 0
                    for (index in 0 until 1024) {
                        val pixel = pixels[index]
                        // 只统计透明度不低于 128 的像素
                        if ((pixel shr 24 and 0xff) >= 128) {
                            redSum += pixel shr 16 and 0xff
                            greenSum += pixel shr 8 and 0xff
                            blueSum += pixel and 0xff
                            count++
                        }
                    }
                    // When every pixel is too transparent, the averages below would divide by
                    // zero, so the task returns null.
                    if (count == 0) {
                        return null
                    }
                    // Integer division truncates each average before it is scaled to 0..1. For
                    // example, a red sum of 25600 over 200 pixels gives 128, so red is about
                    // 0.502.
                    val red = (redSum / count) / 255f
                    val green = (greenSum / count) / 255f
                    val blue = (blueSum / count) / 255f
                    // RGB 转 HSL
                    val max = maxOf(red, maxOf(green, blue))
                    val min = minOf(red, minOf(green, blue))
                    val delta = max - min
                    val saturation: Float
                    val hue: Float
                    if (delta > 0.0001f) {
                        val sum = max + min
                        // This is HSL saturation: delta over max plus min when lightness is at
                        // most one half, otherwise over 2 minus max minus min. With max 0.8 and
                        // min 0.2 the sum is 1.0, so saturation is 0.6.
                        saturation = delta / (if (sum > 1f) 2f - max - min else sum)
                        // Picks the hue sector from whichever channel is largest, giving a value
                        // in 0..6. Adding 6 when green is below blue keeps the red sector from
                        // going negative.
                        val sector = if (max == red) {
                            (green - blue) / delta + (if (green < blue) 6f else 0f)
                        } else if (max == green) {
                            (blue - red) / delta + 2f
                        } else {
                            (red - green) / delta + 4f
                        }
                        // Scales hue to 0..1, the range hueToRgb is given here.
                        hue = sector / 6f
                    } else {
                        // A gray average has no hue, so both hue and saturation fall to zero.
                        hue = 0f
                        saturation = 0f
                    }
                    // HSL 转回 RGB，亮度固定为 0.6
                    val boostedSaturation = maxOf(saturation, 0.55f)
                    var outRed = 0.6f
                    val outGreen: Float
                    val outBlue: Float
                    if (boostedSaturation <= 0f) {
                        outBlue = 0.6f
                        outGreen = 0.6f
                    } else {
                        // With lightness 0.6, which is above one half, q = L + S - L*S and p = 2L
                        // - q. At S 0.55 this gives q 0.82 and p 0.38.
                        val q = 0.6f + boostedSaturation - boostedSaturation * 0.6f
                        val p = 2 * 0.6f - q
                        // Red, green and blue sample the hue shifted by plus a third, by zero and
                        // by minus a third.
                        outRed = PlayerViewModel.hueToRgb(p, q, hue + 0.33333334f)
                        outGreen = PlayerViewModel.hueToRgb(p, q, hue)
                        outBlue = PlayerViewModel.hueToRgb(p, q, hue - 0.33333334f)
                    }
                    // Clamping keeps each channel in 0..255 after the float-to-int conversion.
                    val r = (outRed * 255f).toInt().coerceIn(0, 255)
                    val g = (outGreen * 255f).toInt().coerceIn(0, 255)
                    val b = (outBlue * 255f).toInt().coerceIn(0, 255)
                    // Packs the channels into an opaque ARGB int, with 0xff in the top byte.
                    b or (0xff000000.toInt() or (r shl 16) or (g shl 8))
                } catch (e: Throwable) {
                    null
                }
            }
            5 -> {
                // 在 IO 线程取色后更新强调色
                val viewModel = first as PlayerViewModel
                val uri = (second as Track).albumArtUri()
                // Runs a kind-4 task on the IO dispatcher. withContext passes its scope as the
                // argument, and kind 4 never reads it.
                val color = withContext(Dispatchers.IO, ImageLoadCoroutine(viewModel, uri, 4)) as Int?
                viewModel._lyricCustomColorLive.value = color
                // The color, or null when extraction failed, is already stored when
                // refreshLyricColor runs.
                viewModel.refreshLyricColor()
                return Unit
            }
            6 -> {
                // 加载专辑封面并写入缓存
                val album = second as Album
                val context = first as Context
                // Decodes the cover off the main thread. A null bitmap leaves the cache untouched
                // and returns null.
                val bitmap = withContext(Dispatchers.IO) { SongSearchTask(4, context, album).run(null) } as ImageBitmap?
                if (bitmap != null) {
                    // The key comes from AlbumCache.cacheKey, so later lookups for the same album
                    // find this entry.
                    AlbumCache.bitmapCache.put(AlbumCache.cacheKey(album), bitmap)
                    return Unit
                }
                return null
            }
            // animateTo suspends through the whole 320 ms linear fade to zero, so the callback in
            // second runs only after the fade completes.
            7 -> {
                // 淡出后回调
                (first as Animatable<Float, AnimationVector1D>).animateTo(0f, tween(320, easing = LinearEasing))
                (second as () -> Unit).invoke()
                return Unit
            }
            // Collecting suspends this task while events arrive, and each event goes to an
            // InteractionCollector built around the animatable.
            8 -> {
                // 收集交互事件驱动动画
                (first as InteractionSource).interactions
                    .collect(InteractionCollector(second as Animatable<Float, AnimationVector1D>, 1))
                return Unit
            }
            9 -> {
                // 列表非空时预加载封面
                val albums = second as State<List<*>>
                // An empty list skips loading entirely.
                if (albums.value.isNotEmpty()) {
                    // The loader is built on the IO dispatcher from the list's current value.
                    withContext(Dispatchers.IO) { AlbumBitmapLoader(albums.value as List<Album>, first as Context) }
                }
                return Unit
            }
            10 -> {
                // 循环播放进度动画
                val visible = first as MutableState<Boolean>
                val progress = second as MutableFloatState
                // Never returns on its own. Each cycle is a 1500 ms sweep from 0 to 1, a 500 ms
                // hold, then 500 ms hidden at zero, for 2500 ms per cycle until the coroutine is
                // cancelled.
                while (true) {
                    visible.value = true
                    animate(0f, 1f, animationSpec = tween(1500, easing = LinearEasing)) { value, _ ->
                        progress.floatValue = value
                    }
                    delay(500L)
                    visible.value = false
                    progress.floatValue = 0f
                    delay(500L)
                }
            }
            // The held value is cleared before visibility turns false, so it is already null once
            // the view hides.
            11 -> {
                // 延迟后清空状态并隐藏
                delay(360L)
                (first as MutableState<Any?>).value = null
                (second as MutableState<Boolean>).value = false
                return Unit
            }
            else -> return null
        }
    }
}
