/*
 * Collects Interaction values and ties one delayed job to each press. On Press it sets pressed to
 * false, cancels any job held in pressJob, and stores a new ShowAfterDelayJob launched in scope
 * with onPress, delayMillis and pressed. On Release or Cancel it cancels the held job and clears
 * pressJob. Any other interaction type is ignored. Both MutableStates are shared with whoever
 * built this collector, and pressed is also handed to each job.
 */
package app.ui;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;
import app.media.PlayerViewModel;
import kotlin.Unit;

public final class InteractionPressEffect implements FlowCollector {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState pressed;
    /**
     * Holds a Job or null: null before the first press and after every release or cancel.
     */
    public final MutableState pressJob;
    public final Object onPress;
    public final long delayMillis;

    public InteractionPressEffect(CoroutineScope scope, MutableState pressed, MutableState pressJob, Object onPress, long delayMillis, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.pressed = pressed;
        this.pressJob = pressJob;
        this.onPress = onPress;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kind 0 hands onPress to the job as a Function1; any other kind casts it to
        // PlayerViewModel. A mismatched type throws ClassCastException.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object onPress = this.onPress;
        CoroutineScope scope = this.scope;
        MutableState pressed = this.pressed;
        MutableState pressJob = this.pressJob;
        switch (kind) {
            case 0:
                Interaction interaction = (Interaction) obj;
                if (interaction instanceof PressInteraction.Press) {
                    int defaultIndex = PlayerScreenKt.DEFAULT_INDEX;
                    // Reset before the new job starts, so a value left by an earlier press does
                    // not carry into this one.
                    pressed.setValue(false);
                    Job pressJobValue = (Job) pressJob.getValue();
                    if (pressJobValue != null) {
                        // Cancelled without a cause and not joined, so it may still be finishing
                        // when the new job is launched.
                        pressJobValue.cancel(null);
                    }
                    // EmptyCoroutineContext adds nothing to scope's context, and
                    // CoroutineStart.DEFAULT schedules the job right away; the last argument is 0
                    // here and 1 in the other branch.
                    pressJob.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAfterDelayJob((Function1) onPress, delayMillis, pressed, null, 0)));
                } else if (interaction instanceof PressInteraction.Release || interaction instanceof PressInteraction.Cancel) {
                    int defaultIndex = PlayerScreenKt.DEFAULT_INDEX;
                    Job pressJobValue2 = (Job) pressJob.getValue();
                    if (pressJobValue2 != null) {
                        pressJobValue2.cancel(null);
                    }
                    // Cleared so the next Press finds nothing to cancel.
                    pressJob.setValue(null);
                }
                return unit;
            default:
                Interaction interaction2 = (Interaction) obj;
                if (interaction2 instanceof PressInteraction.Press) {
                    pressed.setValue(false);
                    Job pressJobValue3 = (Job) pressJob.getValue();
                    if (pressJobValue3 != null) {
                        pressJobValue3.cancel(null);
                    }
                    // Same flow as case 0, but the job gets onPress as a PlayerViewModel and a
                    // last argument of 1.
                    pressJob.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAfterDelayJob((PlayerViewModel) onPress, delayMillis, pressed, null, 1)));
                } else if (interaction2 instanceof PressInteraction.Release || interaction2 instanceof PressInteraction.Cancel) {
                    Job pressJobValue4 = (Job) pressJob.getValue();
                    if (pressJobValue4 != null) {
                        pressJobValue4.cancel(null);
                    }
                    pressJob.setValue(null);
                }
                return unit;
        }
    }
}
