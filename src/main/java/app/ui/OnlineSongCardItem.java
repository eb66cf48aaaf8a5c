/*
 * Item content for a Wear ScalingLazyColumn that draws one OnlineSong from a list as a full-width
 * rounded Card. invoke receives the item scope, the row index, the Composer and the change flags.
 * It looks up the song by index and remembers a ThemeActionTask click handler built from the
 * MusicSource, the view model and the song. It then passes the song to OnlineSearchItemContent for
 * the card body.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;
import androidx.wear.compose.material3.CardDefaults;
import androidx.wear.compose.material3.CardKt;

import app.media.MusicSource;
import app.media.OnlineSong;
import app.media.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import java.util.List;

public final class OnlineSongCardItem implements Function4 {
    public final List items;
    public final MusicSource callbacks;
    public final PlayerViewModel viewModel;

    public OnlineSongCardItem(List list, MusicSource musicSource, PlayerViewModel playerViewModel) {
        this.items = list;
        this.callbacks = musicSource;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        ScalingLazyListItemScope scalingLazyListItemScope = (ScalingLazyListItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        // The bits under mask 6 hold the scope's change state: 4 means changed and 2 means
        // unchanged. They are filled in only when the caller left them at 0. The index uses mask
        // 48 the same way, with 32 and 16.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scalingLazyListItemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146. That needs the unchanged bits 2
        // and 16 plus bit 128 from the caller. For example, flags of 18 give 18 & 147 = 18, so the
        // card is composed.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(362188659, changedFlags, -1, "androidx.wear.compose.foundation.lazy.items.<anonymous> (ScalingLazyColumn.kt:123)");
            }
            OnlineSong onlineSong = (OnlineSong) this.items.get(index);
            composer.startReplaceGroup(-691367894);
            MusicSource cardClick = this.callbacks;
            // The bitwise | makes all three changed checks run every time. The handler is rebuilt
            // when the callbacks, view model or song change, or when the slot is still empty on
            // first composition. Otherwise the same instance is reused.
            boolean invalid = composer.changed(cardClick) | composer.changedInstance(this.viewModel) | composer.changed(onlineSong);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ThemeActionTask(cardClick, this.viewModel, onlineSong);
                composer.updateRememberedValue(remembered);
            }
            CardKt.Card((Function0) remembered, SizeKt.fillMaxWidth(Modifier.Companion, 0.94f), null, null, false, RoundedCornerShapeKt.RoundedCornerShape(50), SectionCardColorsKt.sectionCardColors(ColorKt.Color(4060809998L), composer, 0), null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-909962089, true, new OnlineSearchItemContent(onlineSong), composer, 54), composer, 48, 48, 1948);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
