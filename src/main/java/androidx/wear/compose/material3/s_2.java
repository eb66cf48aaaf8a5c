/*
 * Packs the arguments of a scaffold-style composable call so it can be run again from a
 * two-argument function given a Composer and an Integer. Kind 0 forwards to AlertDialogKt.L. Kinds
 * 1 to 4 and the default forward to ScreenScaffoldKt methods that differ by the type of state held
 * in h. Fields h, i, j and k are stored untyped and cast back in invoke, so each constructor must
 * pair a kind with values of the types its branch casts to. The second constructor always sets
 * kind 0 and the third always sets kind 4; the first takes its kind from the caller.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.wear.compose.foundation.ScrollInfoProvider;
import androidx.wear.compose.foundation.lazy.ScalingLazyListState;
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnState;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class s_2 implements Function2 {
    // Chooses which call invoke makes and which types h, i, j and k hold.
    public final int b;
    /**
     * Holds the slot content for kind 0 and the scroll or scroll-info object for every other kind.
     */
    public final Object h;
    public final Modifier c;
    public final PaddingValues d;
    public final Function2 e;
    /**
     * Holds a Function2 for kind 0 and a Function3 for every other kind.
     */
    public final Function i;
    /**
     * Holds an Arrangement.Vertical for kind 0 and an OverscrollEffect otherwise.
     */
    public final Object j;
    /**
     * Holds a Function1 for kind 0 and a Function4 for the rest.
     */
    public final Function k;
    public final int f;
    public final int g;

    /**
     * Serves kinds 1, 2, 3 and the default branch. scrollState must be a LazyListState for 1, a
     * ScalingLazyListState for 2, a TransformingLazyColumnState for 3, and a ScrollState for any
     * value outside 0 to 4. Nothing checks the type here, so a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public s_2(ScrollableState scrollState, Modifier modifier, PaddingValues contentPadding, Function2 topContent, Function3 contentLambda, OverscrollEffect overscrollEffect, Function4 scaffoldContent, int changed, int changedSecondary, int kind) {
        this.b = kind;
        this.h = scrollState;
        this.c = modifier;
        this.d = contentPadding;
        this.e = topContent;
        this.i = contentLambda;
        this.j = overscrollEffect;
        this.k = scaffoldContent;
        this.f = changed;
        this.g = changedSecondary;
    }

    /**
     * Always uses kind 0. slotContent goes into h, verticalArrangement into j and the Function1
     * into k, matching the casts in the first branch.
     */
    public s_2(Function2 topContent, Modifier modifier, Function2 slotContent, Function2 contentLambda, Arrangement.Vertical verticalArrangement, PaddingValues contentPadding, Function1 scaffoldContent, int changed, int changedSecondary) {
        this.b = 0;
        this.e = topContent;
        this.c = modifier;
        this.h = slotContent;
        this.i = contentLambda;
        this.j = verticalArrangement;
        this.d = contentPadding;
        this.k = scaffoldContent;
        this.f = changed;
        this.g = changedSecondary;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch casts p1 to Composer and unboxes p2, so a null p2 throws
        // NullPointerException whatever the kind.
        switch (this.b) {
            case 0: {
                Function2 slotContent = (Function2) this.h;
                Function2 contentLambda = (Function2) this.i;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.j;
                Function1 scaffoldContent = (Function1) this.k;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The argument order here is top content, modifier, slot, content, arrangement,
                // padding, then the Function1. The ScreenScaffoldKt branches instead lead with the
                // value held in h.
                return AlertDialogKt.L(this.e, this.c, slotContent, contentLambda, verticalArrangement, this.d, scaffoldContent, this.f, this.g, composer, changed);
            }
            case 1: {
                LazyListState lazyListState = (LazyListState) this.h;
                Function3 contentLambda = (Function3) this.i;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.j;
                Function4 scaffoldContent = (Function4) this.k;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ScreenScaffoldKt.o(lazyListState, this.c, this.d, this.e, contentLambda, overscrollEffect, scaffoldContent, this.f, this.g, composer, changed);
            }
            case 2: {
                ScalingLazyListState scalingLazyListState = (ScalingLazyListState) this.h;
                Function3 contentLambda = (Function3) this.i;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.j;
                Function4 scaffoldContent = (Function4) this.k;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ScreenScaffoldKt.e(scalingLazyListState, this.c, this.d, this.e, contentLambda, overscrollEffect, scaffoldContent, this.f, this.g, composer, changed);
            }
            case 3: {
                TransformingLazyColumnState transformingLazyColumnState = (TransformingLazyColumnState) this.h;
                Function3 contentLambda = (Function3) this.i;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.j;
                Function4 scaffoldContent = (Function4) this.k;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ScreenScaffoldKt.t(transformingLazyColumnState, this.c, this.d, this.e, contentLambda, overscrollEffect, scaffoldContent, this.f, this.g, composer, changed);
            }
            case 4: {
                ScrollInfoProvider scrollInfoProvider = (ScrollInfoProvider) this.h;
                Function3 contentLambda = (Function3) this.i;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.j;
                Function4 scaffoldContent = (Function4) this.k;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Modifier comes before the ScrollInfoProvider here, unlike branches 1 to 3 and
                // the default, which pass the state first. The third constructor takes its
                // parameters in this same order.
                return ScreenScaffoldKt.A(this.c, scrollInfoProvider, this.d, this.e, contentLambda, overscrollEffect, scaffoldContent, this.f, this.g, composer, changed);
            }
            // Reached for 5 and above and for negative kinds, so any of those kinds needs h to be
            // a ScrollState.
            default: {
                ScrollState scrollState = (ScrollState) this.h;
                Function3 contentLambda = (Function3) this.i;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.j;
                Function4 scaffoldContent = (Function4) this.k;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ScreenScaffoldKt.B(scrollState, this.c, this.d, this.e, contentLambda, overscrollEffect, scaffoldContent, this.f, this.g, composer, changed);
            }
        }
    }

    /**
     * Always uses kind 4, so h holds the ScrollInfoProvider that the fifth branch casts.
     */
    public s_2(Modifier modifier, ScrollInfoProvider scrollInfoProvider, PaddingValues contentPadding, Function2 topContent, Function3 contentLambda, OverscrollEffect overscrollEffect, Function4 scaffoldContent, int changed, int changedSecondary) {
        this.b = 4;
        this.c = modifier;
        this.h = scrollInfoProvider;
        this.d = contentPadding;
        this.e = topContent;
        this.i = contentLambda;
        this.j = overscrollEffect;
        this.k = scaffoldContent;
        this.f = changed;
        this.g = changedSecondary;
    }
}
