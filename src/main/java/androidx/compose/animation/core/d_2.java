package androidx.compose.animation.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.wear.compose.foundation.CurvedDrawKt;
import androidx.wear.compose.foundation.CurvedLayoutInfo;
import androidx.wear.compose.material3.AlertDialogDefaults;
import androidx.wear.compose.material3.AnimationCoordinator;
import androidx.wear.compose.material3.ScreenContent;

import kotlin.jvm.functions.Function3;

import app.media.Album;
import app.media.PlayerViewModel;

import app.ui.CoverFlowUi;
import app.ui.WearAppKt;

import kotlin.Unit;

// Holds several two-argument lambda bodies; b selects the body, d and c are the captured values.
public final class d_2
implements n3.e_2 {
    /**
     * Selects the body in invoke. Kinds 0–10 have their own case, and any other value runs the
     * last body.
     */
    public final int b;
    public final Object d;
    /**
     * Passed as an int to every body except kind 5, which also passes it. In kind 10 and the
     * default it holds changed flags.
     */
    public final int c;

    /**
     * Types are not checked here. A captured value that does not match its kind throws
     * ClassCastException only when invoke runs.
     */
    public d_2(Object captured, int value, int kind) {
        this.b = kind;
        this.d = captured;
        this.c = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.b) {
            case 0: {
                InfiniteTransition transition = (InfiniteTransition)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return InfiniteTransition.a(transition, this.c, composer, intValue);
            }
            case 1: {
                Modifier modifier = (Modifier)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return BoxKt.a(modifier, this.c, composer, intValue);
            }
            case 2: {
                PagerLazyLayoutItemProvider itemProvider = (PagerLazyLayoutItemProvider)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return PagerLazyLayoutItemProvider.a(itemProvider, this.c, composer, intValue);
            }
            case 3: {
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return CoreTextFieldKt.g(selectionManager, this.c, composer, intValue);
            }
            case 4: {
                TextLinkScope linkScope = (TextLinkScope)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return TextLinkScope.m(linkScope, this.c, composer, intValue);
            }
            case 5: {
                // Unlike the other kinds, this body takes a draw scope and layout info instead of
                // a composer and an int.
                n3.c_2 onDraw = (n3.c_2)this.d;
                DrawScope scope = (DrawScope)first;
                CurvedLayoutInfo info = (CurvedLayoutInfo)second;
                return CurvedDrawKt.e(onDraw, this.c, scope, info);
            }
            case 6: {
                AlertDialogDefaults dialogDefaults = (AlertDialogDefaults)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return AlertDialogDefaults.h(dialogDefaults, this.c, composer, intValue);
            }
            case 7: {
                AnimationCoordinator coordinator = (AnimationCoordinator)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return AnimationCoordinator.a(coordinator, this.c, composer, intValue);
            }
            case 8: {
                ScreenContent screenContent = (ScreenContent)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return ScreenContent.b(screenContent, this.c, composer, intValue);
            }
            case 9: {
                Function3 content = (ComposableLambda)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // When the low two bits equal 2 the first argument is false, and bit 0 is passed
                // as the second: 2 gives (false, 0), 3 gives (true, 1), 6 gives (false, 0).
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-361807871, intValue, -1, "com.example.player.coverflow.CoverFlowScopeImpl.items.<anonymous>.<anonymous> (CoverFlowScope.kt:93)");
                    }
                    // The content receives zero changed flags, not the int passed to this body.
                    content.invoke(this.c, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the composer's group structure intact when the body is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Album album = (Album)this.d;
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                // The int argument is only unboxed, so null still throws. Bit 0 is set on the
                // captured flags before updateChangedFlags.
                CoverFlowUi.albumArtContent(album, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            default: {
                PlayerViewModel playerViewModel = (PlayerViewModel)this.d;
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                // As in kind 10, the argument is ignored and bit 0 is set on the captured flags.
                WearAppKt.WearMusicApp(playerViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
