/*
 * Renders the item body of a theme-file list. For index i it takes the ThemeFile at i, marks it
 * selected when its fileName equals selectedKey, and calls themeCard with animationDelay and two
 * CardClickAction callbacks, kind 0 for click and kind 1 for long click. Both callbacks share
 * owner, the file and selectedState. They sit in remembered composer slots and are rebuilt only
 * when the view model or file instance changes or the slot is still empty.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.media.PlayerViewModel;
import app.media.ThemeFile;
import kotlin.Unit;

public final class IndexedItemContent implements Function4 {
    public final ArrayList items;
    public final String selectedKey;
    public final long animationDelay;
    public final PlayerViewModel owner;
    public final MutableState selectedState;

    public IndexedItemContent(ArrayList items, String selectedKey, long animationDelay, PlayerViewModel owner, MutableState selectedState) {
        this.items = items;
        this.selectedKey = selectedKey;
        this.animationDelay = animationDelay;
        this.owner = owner;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ScalingLazyListItemScope itemsIndexed = (ScalingLazyListItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        // When the caller left the bits under mask 6 clear, the composer compares the scope, and 4
        // (changed) or 2 (same) is recorded.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(itemsIndexed) ? 4 : 2;
        }
        // The same check for the index under mask 0x30: 32 when changed, 16 when not.
        if (($changed & 0x30) == 0) {
            $changed |= $composer.changed(i) ? 32 : 16;
        }
        // Skipping is possible only when the bits under 0x93 equal exactly 146. A caller passing
        // 128 with scope and index unchanged gives 128|2|16 = 146, so the first argument is false.
        if ($composer.shouldExecute(($changed & 0x93) != 146, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(362188659, $changed, -1, "androidx.wear.compose.foundation.lazy.items.<anonymous> (ScalingLazyColumn.kt:123)");
            }
            // Throws IndexOutOfBoundsException when i is outside items, and ClassCastException for
            // an element that is not a ThemeFile.
            ThemeFile file = (ThemeFile) this.items.get(i);
            $composer.startReplaceGroup(590792569);
            // fileName must be non-null or equals throws; a null selectedKey just yields false.
            boolean selected = file.fileName.equals(this.selectedKey);
            PlayerViewModel vm = this.owner;
            // The non-short-circuit | runs both changedInstance calls every time, so the sequence
            // of composer calls does not depend on the first result.
            boolean changed = $composer.changedInstance(vm) | $composer.changedInstance(file);
            Object value$iv = $composer.rememberedValue();
            MutableState stateHolder = this.selectedState;
            if (changed || value$iv == Composer.Companion.getEmpty()) {
                Function0 onClick = new CardClickAction(vm, file, stateHolder, 0);
                $composer.updateRememberedValue(onClick);
                value$iv = onClick;
            }
            Function0 onClick2 = (Function0) value$iv;
            // Read right after the first slot; swapping these two reads would hand the click
            // action to the long-click parameter.
            boolean changed2 = $composer.changedInstance(vm) | $composer.changedInstance(file);
            Object value2$iv = $composer.rememberedValue();
            if (changed2 || value2$iv == Composer.Companion.getEmpty()) {
                Function0 onLongClick = new CardClickAction(vm, file, stateHolder, 1);
                $composer.updateRememberedValue(onLongClick);
                value2$iv = onLongClick;
            }
            Function0 onLongClick2 = (Function0) value2$iv;
            ThemeManagerScreenKt.themeCard(file, selected, this.animationDelay, onClick2, onLongClick2, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
