/*
 * A one-shot coroutine body that reads an offer from a watched State and sets a Boolean
 * MutableState to true when that offer is non-null. create copies the two states and kind into a
 * new instance bound to the caller's continuation. invoke calls create and then runs invokeSuspend
 * on it directly with Unit. Kind 0 reads the value as a SongOffer, and any other kind reads it as
 * a ListenOffer. This code only ever sets the flag to true and never clears it.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;
import app.lan.ListenOffer;
import app.lan.SongOffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class NullStateWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 reads the watched value as a SongOffer and anything else as a ListenOffer. create passes
     * kind on, so the new instance reads the value the same way.
     */
    public final int kind;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                State watchedState = this.watchedState;
                MutableState flagState = this.flagState;
                NullStateWatcher nullStateWatcher = new NullStateWatcher(watchedState, flagState, continuation, 0);
                return nullStateWatcher;
            default:
                State watchedState2 = this.watchedState;
                MutableState flagState2 = this.flagState;
                NullStateWatcher nullStateWatcher2 = new NullStateWatcher(watchedState2, flagState2, continuation, 1);
                return nullStateWatcher2;
        }
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) cont;
        switch (this.kind) {
            case 0:
                // The return value of invokeSuspend is dropped and Unit is returned. This works
                // because the body has no suspension point.
                NullStateWatcher nullStateWatcher = (NullStateWatcher) create(coroutineScope, continuation);
                Unit unitValue = Unit.INSTANCE;
                nullStateWatcher.invokeSuspend(unitValue);
                return unitValue;
            default:
                NullStateWatcher nullStateWatcher2 = (NullStateWatcher) create(coroutineScope, continuation);
                Unit unitValue2 = Unit.INSTANCE;
                nullStateWatcher2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        MutableState mutableState = this.flagState;
        State state = this.watchedState;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This rethrows if the coroutine was resumed with a failed Result, before any
                // state is read.
                ResultKt.throwOnFailure(result);
                // Raise the flag once an offer is present.
                if (((SongOffer) state.getValue()) != null) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unitValue;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A null value leaves the flag untouched, so a flag that is already true stays
                // true.
                if (((ListenOffer) state.getValue()) != null) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unitValue;
        }
    }

    public final State watchedState;
    public final MutableState flagState;

    public NullStateWatcher(State state, MutableState<Boolean> state2, Continuation continuation, int i) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, continuation);
        this.kind = i;
        this.watchedState = state;
        this.flagState = state2;
    }
}
