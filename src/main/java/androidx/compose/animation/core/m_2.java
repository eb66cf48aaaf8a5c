package androidx.compose.animation.core;

// Holds two no-argument lambda bodies on a Transition; b selects which one runs.
public final class m_2
implements n3.a_2 {
    public final int b;
    public final Transition c;

    public m_2(Transition transition, int kind) {
        this.b = kind;
        this.c = transition;
    }

    @Override
    public final Object invoke() {
        int kind = this.b;
        Transition transition = this.c;
        // Kind 0 runs c after the switch, and every other value runs d.
        switch (kind) {
            default: {
                return Transition.d(transition);
            }
            case 0: 
        }
        return Transition.c(transition);
    }
}
