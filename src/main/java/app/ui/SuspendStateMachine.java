/*
 * Continuation frame for a suspend call that collects source. On resume it stores the result, sets
 * the sign bit of stateLabel to mark re-entry, and calls collect again with itself as the
 * continuation.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public final Flow source;

    public SuspendStateMachine(Flow source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
