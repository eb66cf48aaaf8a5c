/*
 * Composable body for one seek-style button in a button group. Mode 0 calls PrevNextButton with
 * true as its first argument, and every other mode calls it with false. Each branch remembers two
 * callbacks keyed on the player instance. One is a reference to PlayerViewModel.seekBy, passed as
 * a one-argument function. The other is a PlayerClickHandler with index 13 in mode 0 and 12
 * otherwise, passed as the no-argument action. The button gets a width that animates with the
 * shared interaction source; the height and the two colours are passed through unchanged.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonGroupScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.callback.Callback;
import app.coroutine.FunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.media.PlayerViewModel;
import kotlin.Unit;

public final class WearSeekButtonContent implements Function2 {

    /**
     * 0 selects the first branch; every other value selects the default branch, with its own trace
     * key, handler index and PrevNextButton flag.
     */
    public final int mode;
    public final PlayerViewModel player;
    public final ButtonGroupScope scope;
    public final MutableInteractionSource interactionSource;
    public final float height;
    public final long fillColor;
    public final long backColor;

    public WearSeekButtonContent(PlayerViewModel player, ButtonGroupScope scope, MutableInteractionSource interactionSource, float height,
            long fillColor, long backColor, int mode) {
        this.mode = mode;
        this.player = player;
        this.scope = scope;
        this.interactionSource = interactionSource;
        this.height = height;
        this.fillColor = fillColor;
        this.backColor = backColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;

                // When the low two bits of $changed equal 2 and bit 0 is clear, shouldExecute may
                // return false, and the body is skipped through skipToGroupEnd below.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-37264628, $changed, -1, "com.tengwear.tengmusic.ui.WearPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:396)");
                    }
                    PlayerViewModel playerViewModel = this.player;
                    // changedInstance compares by identity. A new player, or an empty slot on
                    // first composition, builds and stores a fresh seekBy reference; otherwise the
                    // stored one is reused, so PrevNextButton keeps receiving the same callback
                    // object.
                    boolean invalid$iv = $composer.changedInstance(playerViewModel);
                    Object it$iv = $composer.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion_2.getEmpty()) {
                        FunctionReference f = new FunctionReference(1, playerViewModel, PlayerViewModel.class, "seekBy", "seekBy(J)V", 0, 1);
                        $composer.updateRememberedValue(f);
                        Object it$iv$iv = f;
                        it$iv = it$iv$iv;
                    }
                    // The remembered object is cast to Callback here and to Function1 further
                    // down, so it must implement both types or a ClassCastException follows.
                    Callback seek$iv = (Callback) it$iv;
                    // animateWidth ties the button's width to interactions on interactionSource,
                    // the same source handed to PrevNextButton.
                    Modifier it$iv2 = this.scope.animateWidth(Modifier.Companion_2, this.interactionSource);
                    PlayerViewModel playerViewModel2 = this.player;
                    boolean invalid$iv2 = $composer.changedInstance(playerViewModel2);
                    // Each rememberedValue call reads the next slot in order. Keeping this second
                    // remember after the first keeps each callback in its own slot across
                    // recompositions.
                    Object it$iv3 = $composer.rememberedValue();
                    if (invalid$iv2 || it$iv3 == Composer.Companion_2.getEmpty()) {
                        Object value = new PlayerClickHandler(playerViewModel2, 13);
                        $composer.updateRememberedValue(value);
                        Object it$iv$iv = value;
                        it$iv3 = it$iv$iv;
                    }
                    Function0 action = (Function0) it$iv3;
                    Function1 action2 = (Function1) seek$iv;
                    // The arguments are, in order: the first-branch flag true, the captured
                    // height, the tap action, the seek function, both colours, a fixed true, the
                    // interaction source, the animated modifier, the composer, and an integer mask
                    // passed as written.
                    PlayerScreenKt.PrevNextButton(true, this.height, action, action2, this.fillColor, this.backColor, true, this.interactionSource, it$iv2, $composer, 14352390);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }

                    return Unit.INSTANCE;
                }

                // The skipped path still closes the group, so the composer's group structure stays
                // in step with a full run.
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;


            }
            // Same steps as case 0, differing only in the trace key, the last seekBy reference
            // argument, PlayerClickHandler index 12 and the false first argument to
            // PrevNextButton.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1080698580, $changed, -1, "com.tengwear.tengmusic.ui.WearPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:491)");
                    }
                    PlayerViewModel playerViewModel = this.player;
                    boolean invalid$iv = $composer.changedInstance(playerViewModel);
                    Object it$iv = $composer.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion_2.getEmpty()) {
                        FunctionReference f = new FunctionReference(1, playerViewModel, PlayerViewModel.class, "seekBy", "seekBy(J)V", 0, 2);
                        $composer.updateRememberedValue(f);
                        Object it$iv$iv = f;
                        it$iv = it$iv$iv;
                    }
                    Callback seek$iv = (Callback) it$iv;
                    Modifier it$iv2 = this.scope.animateWidth(Modifier.Companion_2, this.interactionSource);
                    PlayerViewModel playerViewModel2 = this.player;
                    boolean invalid$iv2 = $composer.changedInstance(playerViewModel2);
                    Object it$iv3 = $composer.rememberedValue();
                    if (invalid$iv2 || it$iv3 == Composer.Companion_2.getEmpty()) {
                        // Index 12 is used in this branch where case 0 uses 13; the slot is keyed
                        // on the player in the same way.
                        Object value = new PlayerClickHandler(playerViewModel2, 12);
                        $composer.updateRememberedValue(value);
                        Object it$iv$iv = value;
                        it$iv3 = it$iv$iv;
                    }
                    Function0 action = (Function0) it$iv3;
                    Function1 action2 = (Function1) seek$iv;
                    PlayerScreenKt.PrevNextButton(false, this.height, action, action2, this.fillColor, this.backColor, true, this.interactionSource, it$iv2, $composer, 14352390);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                // As in case 0, a skipped run ends the group without calling PrevNextButton.
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
