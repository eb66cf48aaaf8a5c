/*
 * Pointer-input handler that installs drag gesture handling only when the selection mode is PLAY.
 * In that mode it waits for each gesture in turn and hands it to a DragReorderLambda. That lambda
 * receives the coroutine scope, view model, track category, list state and five MutableState
 * holders for pressed, dragging, offset, velocity and tracks. Those holders are the shared state
 * the gesture code reads and writes. In any other mode the handler returns Unit at once, so
 * pointer events pass through unhandled.
 */
package app.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.wear.compose.foundation.lazy.ScalingLazyListState;

import kotlinx.coroutines.CoroutineScope;
import app.media.PlayerViewModel;
import app.media.Category;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class PlayGestureHandler implements PointerInputEventHandler {
    public final CoroutineScope $coroutineScope;
    public final PlayerViewModel $controller;
    public final MutableState $dragging$delegate;
    public final ScalingLazyListState $listState;
    public final SelectionMode $mode;
    public final MutableState $offset$delegate;
    public final MutableState $pressed$delegate;
    public final Category $state;
    public final MutableState $tracks$delegate;
    public final MutableState $velocity$delegate;

    public PlayGestureHandler(SelectionMode selectionMode, CoroutineScope coroutineScope, PlayerViewModel playerViewModel, Category trackCategory, ScalingLazyListState scalingLazyListState, MutableState pressedState, MutableState draggingState, MutableState offsetState, MutableState velocityState, MutableState tracksState) {
        this.$mode = selectionMode;
        this.$coroutineScope = coroutineScope;
        this.$controller = playerViewModel;
        this.$state = trackCategory;
        this.$listState = scalingLazyListState;
        this.$pressed$delegate = pressedState;
        this.$dragging$delegate = draggingState;
        this.$offset$delegate = offsetState;
        this.$velocity$delegate = velocityState;
        this.$tracks$delegate = tracksState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The mode is a final field, so it is read once per handler. Switching modes requires
        // building a new handler.
        if (this.$mode == SelectionMode.PLAY) {
            Object result = ForEachGestureKt.awaitEachGesture(pointerInputScope, new DragReorderLambda(this.$coroutineScope, this.$controller, this.$state, this.$listState, this.$pressed$delegate, this.$dragging$delegate, this.$offset$delegate, this.$velocity$delegate, this.$tracks$delegate, null), continuation);
            // When awaitEachGesture suspends, the COROUTINE_SUSPENDED marker must be returned so
            // the caller's coroutine resumes later. Returning Unit there would end the handler
            // early.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }
}
