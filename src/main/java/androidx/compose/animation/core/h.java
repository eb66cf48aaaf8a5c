/*
 * A callback on a Long that unboxes it and passes it with the captured SeekableTransitionState to
 * c for kind 0, or to b for any other kind.
 */
package androidx.compose.animation.core;

// Holds two one-argument lambda bodies on a SeekableTransitionState; b selects which one runs.
public final class h
implements n3.c_2 {
    public final int b;
    public final SeekableTransitionState c;

    public h(SeekableTransitionState state, int kind) {
        this.b = kind;
        this.c = state;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.b;
        // The cast comes before the switch, so a non-Long argument throws ClassCastException in
        // every kind, and a null throws NullPointerException on unboxing.
        Long boxedValue = (Long)argument;
        switch (kind) {
            default: {
                long longValue = boxedValue;
                return SeekableTransitionState.b(this.c, longValue);
            }
            case 0: 
        }
        long longValue = boxedValue;
        return SeekableTransitionState.c(this.c, longValue);
    }
}
