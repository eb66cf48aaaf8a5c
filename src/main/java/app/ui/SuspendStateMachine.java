package app.ui;

import continuations.SuspendContinuation;
import flow.ValueCollector;

import kotlin.coroutines.Continuation;

/**
 * Continuation frame for a collect call on source. It keeps the resume result and state between
 * suspensions.
 */
public final class SuspendStateMachine extends SuspendContinuation {
    public Object result;
    public int stateLabel;
    public final ValueCollector source;

    public SuspendStateMachine(ValueCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed, so collect reuses it rather than starting a
        // fresh call.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
