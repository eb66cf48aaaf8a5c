/*
 * Composable callback bodies that take a Composer and an Integer of changed flags and return Unit.
 * Kind 9 runs captured item content with the captured int, kind 10 draws album art, and any other
 * kind draws the watch music app. Field d is cast to the type each kind needs, so a kind that does
 * not match the captured object fails with ClassCastException.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;

import app.media.Album;
import app.media.PlayerViewModel;

import app.ui.CoverFlowUi;
import app.ui.WearAppKt;

import kotlin.Unit;

// Holds several two-argument lambda bodies; b selects the body, d and c are the captured values.
public final class d_2
implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body in invoke. Kinds 9 and 10 have their own case, and any other value runs the
     * last body.
     */
    public final int b;
    /**
     * The captured object; a ComposableLambda, an Album or a PlayerViewModel, depending on b.
     */
    public final Object d;
    /**
     * For kind 9 the value handed to the content; for the others the changed mask the target
     * receives.
     */
    public final int c;

    public d_2(Object captured, int value, int kind) {
        this.b = kind;
        this.d = captured;
        this.c = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.b) {
            case 9: {
                Function3 content = (ComposableLambda)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // The content runs only when the composer allows it; (intValue & 3) != 2 is passed
                // as the changed test, so flags 6 give 6 & 3 = 2 and let the composer skip.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and end sit behind the same isTraceInProgress check, so they
                        // pair up around the content call.
                        ComposerKt.traceEventStart(-361807871, intValue, -1, "com.example.player.coverflow.CoverFlowScopeImpl.items.<anonymous>.<anonymous> (CoverFlowScope.kt:93)");
                    }
                    // Passes the captured int and a changed mask of 0 to the three-argument
                    // content.
                    content.invoke(this.c, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping still moves the composer past this group, which keeps the group
                    // structure in step with the earlier composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Album album = (Album)this.d;
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                // The incoming flags are unboxed but unused; c | 1 sets the lowest bit before
                // updateChangedFlags, so a captured 0 becomes 1.
                CoverFlowUi.albumArtContent(album, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            default: {
                PlayerViewModel playerViewModel = (PlayerViewModel)this.d;
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                // Same mask handling as kind 10, for the app-level call.
                WearAppKt.WearMusicApp(playerViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
