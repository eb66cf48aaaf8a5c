/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer and an Integer: kind 0 goes to DialogKt.f and kind 1 to ScreenScaffoldKt.y. Each
 * constructor fixes its kind and fills the untyped fields d to h with values of different types,
 * while c holds a MutableState in both kinds. invoke casts the fields back per branch, so the
 * types a constructor stores must match the casts of its branch.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.wear.compose.foundation.ScrollInfoProvider;
import androidx.wear.compose.foundation.SwipeToDismissBoxState;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class t2_2 implements Function2 {
    // Chooses which call invoke makes and which types d, e, f, g and h hold.
    public final int b;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    /**
     * Shared by both kinds. DialogKt.f receives it fifth, after the swipe state, while
     * ScreenScaffoldKt.y receives it second, right after the BoxScope.
     */
    public final MutableState c;
    public final Function h;

    public t2_2(Transition transition, Modifier modifier, Function0 onDismiss, SwipeToDismissBoxState swipeState, MutableState visibleState, Function2 content) {
        this.b = 0;
        this.d = transition;
        this.e = modifier;
        this.f = onDismiss;
        this.g = swipeState;
        this.c = visibleState;
        this.h = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.b) {
            case 0: {
                Transition transition = (Transition) this.d;
                Modifier modifier = (Modifier) this.e;
                Function0 onDismiss = (Function0) this.f;
                SwipeToDismissBoxState swipeState = (SwipeToDismissBoxState) this.g;
                Function2 content = (Function2) this.h;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return DialogKt.f(transition, modifier, onDismiss, swipeState, this.c, content, composer, changed);
            }
            // Both constructors fix the kind, so this branch is reached only for kind 1. Here d is
            // a BoxScope and h is a Function3 rather than the Function2 used by kind 0.
            default: {
                BoxScope boxScope = (BoxScope) this.d;
                ScrollInfoProvider scrollInfoProvider = (ScrollInfoProvider) this.e;
                State state = (State) this.f;
                Animatable animatable = (Animatable) this.g;
                Function3 content = (Function3) this.h;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ScreenScaffoldKt.y(boxScope, this.c, scrollInfoProvider, state, animatable, content, composer, changed);
            }
        }
    }

    public t2_2(BoxScope boxScope, MutableState visibleState, ScrollInfoProvider scrollInfoProvider, State state, Animatable animatable, Function3 content) {
        this.b = 1;
        this.d = boxScope;
        this.c = visibleState;
        this.e = scrollInfoProvider;
        this.f = state;
        this.g = animatable;
        this.h = content;
    }
}
