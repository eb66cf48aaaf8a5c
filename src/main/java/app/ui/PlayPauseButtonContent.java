/*
 * Composable body for the play/pause slot of a button group. Each time it runs it reads
 * repeatState. When that value is 1, it draws a Box 1.14 times the dial size holding a WavyDial
 * and a smaller PlayPauseButton. For any other value it draws one PlayPauseButton at full dial
 * size whose width animates with the shared interaction source. Both branches toggle playback
 * through a remembered reference to PlayerViewModel.togglePlay, which is rebuilt only when the
 * player instance changes. The State values are read during composition, so a change to any of
 * them causes this body to run again.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonGroupScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import app.callback.Callback;
import app.compat.NoArgFunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.media.PlayerViewModel;
import kotlin.Unit;

public final class PlayPauseButtonContent implements Function2 {
    public final float size;
    public final long tint;
    public final ButtonGroupScope scope;
    public final MutableInteractionSource interactionSource;
    public final PlayerViewModel player;
    public final long fillColor;
    public final long backColor;
    public final State repeatState;
    public final State progressState;
    public final State playingState;
    public final State seekingState;

    public PlayPauseButtonContent(float size, long tint, ButtonGroupScope scope, MutableInteractionSource interactionSource,
                           PlayerViewModel player, long fillColor, long backColor, State repeatState,
                           State progressState, State playingState, State seekingState) {
        this.size = size;
        this.tint = tint;
        this.scope = scope;
        this.interactionSource = interactionSource;
        this.player = player;
        this.fillColor = fillColor;
        this.backColor = backColor;
        this.repeatState = repeatState;
        this.progressState = progressState;
        this.playingState = playingState;
        this.seekingState = seekingState;
    }

    @Override public final Object invoke(Object composerValue, Object changedValue) {
        Composer $composer = (Composer) composerValue;
        int $changed = (Integer) changedValue;
        // shouldExecute receives whether the low two bits of $changed differ from 0b10, plus bit 0
        // of $changed. When it returns false, skipToGroupEnd moves past this group without
        // emitting anything.
        if (!$composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Tracing events are emitted only while a trace is running; the matching traceEventEnd is
        // at the end of invoke.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1485986357, $changed, -1,
                "com.tengwear.tengmusic.ui.WearPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:412)");
        // repeatState holds a Number. Only 1 selects the dial layout; 0 and every other value
        // select the plain button.
        int it$iv = ((Number) repeatState.getValue()).intValue();
        float dial = size;
        ButtonGroupScope buttonGroupScope = scope;
        MutableInteractionSource ix = interactionSource;
        PlayerViewModel vm = player;
        long fill = fillColor;
        State playing = playingState;
        // Example with size 40: the Box is 45.6 dp (40 × 1.14) and the inner button is 25.6 dp (40
        // × 0.64).
        if (it$iv == 1) {
            // Each branch opens a replace group with its own key. When repeatState flips between
            // branches, the old branch's slots are therefore replaced rather than reused.
            $composer.startReplaceGroup(791869770);
            float s = Dp.constructor_impl(dial * 1.14f);
            long c = tint;
            // When the tint's luminance is above 0.4 a fixed colour constant is used, otherwise
            // white. This value goes into the same PlayPauseButton argument that backColor fills
            // in the other branch.
            long arc = ColorKt.luminance_8_81llA(c) > 0.4f ? ColorKt.Color(4278596667L) : Color.Companion.getWhite_0d7_KjU();
            Modifier m$iv = buttonGroupScope.animateWidth(SizeKt.size_3ABfNKs(Modifier.Companion_2, s), ix);
            Alignment center = Alignment.Companion_2.getCenter();
            // From here to endNode the code is an inlined Box. It reads the composite key hash and
            // the current locals, materialises the modifier, and then creates a layout node while
            // inserting or reuses the existing one. Finally it sets the measure policy, locals and
            // modifier on that node.
            MeasurePolicy measurePolicy$iv$iv = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int i$iv$iv$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap injectedGlobalCompositionLocals$iv$iv$iv =
                    $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier$iv$iv$iv =
                    ComposedModifierKt.materializeModifier($composer, m$iv);
            ComposeUiNode.Companion Companion = ComposeUiNode.Companion_2;
            Function0 factory$iv$iv$iv = Companion.getConstructor();
            // A node cannot be emitted without an applier, so invalidApplier is called when none
            // is attached.
            if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) $composer.createNode(factory$iv$iv$iv);
            else $composer.useNode();
            Composer composer = Updater.constructor_impl($composer);
            android.support.v4.media.t_2.z(Companion, composer, measurePolicy$iv$iv, composer,
                    injectedGlobalCompositionLocals$iv$iv$iv);
            Updater.set_impl_2(composer, materializedModifier$iv$iv$iv,
                    android.support.v4.media.t_2.u(Companion, composer, i$iv$iv$iv, composer));
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            State state = progressState;
            // The progress function built from progressState is remembered. It is rebuilt only
            // when progressState changes or the slot is empty on first composition, so WavyDial
            // gets the same object across recompositions.
            boolean it$iv$iv$iv = $composer.changed(state);
            Object it$iv$iv = $composer.rememberedValue();
            if (it$iv$iv$iv || it$iv$iv == Composer.Companion_2.getEmpty()) {
                int i = 3;
                Object ix$iv = new androidx.compose.foundation.lazy.staggeredgrid.g_2(state, i);
                $composer.updateRememberedValue(ix$iv);
                it$iv$iv = ix$iv;
            }
            Function0 it$0006$iv = (Function0) it$iv$iv;
            androidx.compose.ui.Modifier modifier = null;
            int $changed$iv = 0;
            // The dial animates only while playing is true and seekingState is false; for example,
            // playing true with seeking true gives false.
            PlayerScreenKt.WavyDial(s, it$0006$iv, ((Boolean) playing.getValue()).booleanValue() && !((Boolean) seekingState.getValue()).booleanValue(), c, modifier, $composer, $changed$iv);
            boolean it$iv2 = ((Boolean) playing.getValue()).booleanValue();
            PlayerViewModel b = vm;
            // changedInstance compares the player by identity. A new PlayerViewModel yields a new
            // togglePlay reference, while the same instance reuses the stored one.
            boolean it$iv$iv2 = $composer.changedInstance(b);
            Object it$iv$iv3 = $composer.rememberedValue();
            if (it$iv$iv2 || it$iv$iv3 == Composer.Companion_2.getEmpty()) {
                Object ix$iv2 = new NoArgFunctionReference(0, b, PlayerViewModel.class, "togglePlay", "togglePlay()V", 0, 2);
                $composer.updateRememberedValue(ix$iv2);
                it$iv$iv3 = ix$iv2;
            }
            Callback it$0006$iv3 = (Callback) it$iv$iv3;
            float $changed$iv2 = Dp.constructor_impl(dial * 0.64f);
            // The inner button takes no modifier of its own, because the enclosing Box already
            // carries the size and the width animation.
            PlayerScreenKt.PlayPauseButton(it$iv2, (Function0) it$0006$iv3, $changed$iv2, fill, arc, ix, modifier, $composer, 1769472, 128);
            // endNode closes the node opened by startReusableNode above; it must come before
            // endReplaceGroup so the node and group nest correctly.
            $composer.endNode();
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(796085429);
            boolean it$iv3 = ((Boolean) playing.getValue()).booleanValue();
            PlayerViewModel b2 = vm;
            boolean it$iv$iv4 = $composer.changedInstance(b2);
            Object it$iv$iv5 = $composer.rememberedValue();
            if (it$iv$iv4 || it$iv$iv5 == Composer.Companion_2.getEmpty()) {
                int i = 3;
                Object ix$iv3 = new NoArgFunctionReference(0, b2, PlayerViewModel.class, "togglePlay", "togglePlay()V", 0, i);
                $composer.updateRememberedValue(ix$iv3);
                it$iv$iv5 = ix$iv3;
            }
            Callback it$0008$iv = (Callback) it$iv$iv5;
            // Without the dial, the button itself receives the animated-width modifier and is
            // drawn at full dial size with backColor.
            Modifier m$iv2$iv = buttonGroupScope.animateWidth(Modifier.Companion_2, ix);
            PlayerScreenKt.PlayPauseButton(it$iv3, (Function0) it$0008$iv, dial, fill, backColor, ix, m$iv2$iv, $composer, 1794048, 0);
            $composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }
}
