/*
 * Suspends for 700 ms, then raises reEnterNoticeFlag and publishes the category's id through a
 * Compose MutableState, but only if other code did not set extendedPracticePressed or
 * navigatedToAware in the meantime. decodeAndSubmit passes its arguments to a single call and
 * returns that call's result.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.media.Category
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * 等待 700ms；若前两个标志都未置位，则置位 [reEnterNoticeFlag]，
 * 并把 [player] 的 categoryId 写入 [categories]。
 */
internal suspend fun delayedStateUpdate(
    extendedPracticePressed: Ref.BooleanRef,
    navigatedToAware: Ref.BooleanRef,
    reEnterNoticeFlag: Ref.BooleanRef,
    player: Category,
    categories: MutableState<String>
) {
    delay(700)

    // The flags are read only after the delay, so setting either one during the wait cancels the
    // whole update.
    if (extendedPracticePressed.element || navigatedToAware.element) return

    reEnterNoticeFlag.element = true

    val name = player.id
    categories.value = name
}

/**
 * 以 [request] 为起点构造拦截器链（从下标 0 开始）并让其处理该请求，返回处理结果。
 */
internal suspend fun decodeAndSubmit(
    request: j2.i_2,
    loader: z1.h,
    size: k2.g_2,
    eventListener: z1.c_2,
    placeholderBitmap: Bitmap?
): Any? = e2.j_2(
    request, loader.g, 0, request,
    size, eventListener, placeholderBitmap != null
).b(request)
