/*
 * Passes each AsyncImagePainter state from a flow straight to the painter's updateState, keeping
 * the painter in step.
 */
package app.imageloader

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集状态并更新图片绘制器
 */
class StateCollector(val painter: AsyncImagePainter) : FlowCollector<AsyncImagePainter.State> {

    override suspend fun emit(value: AsyncImagePainter.State) {
        painter.updateState(value) // 更新图片状态
    }
}
