/*
 * Draws the icon inside a transport button. buttonKind 0 shows skip-previous or skip-next, and
 * every other value shows pause or play, with $playing choosing in both cases. The icon is tinted
 * with $tint and sized from $iconSizeFraction in dp, so changing either field resizes or recolors
 * both kinds.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.SkipNextKt;
import androidx.compose.material.icons.filled.SkipPreviousKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import androidx.wear.compose.material3.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
   public final int buttonKind;
   public final boolean $playing;
   public final float $iconSizeFraction;
   public final long $tint;

   public IconButtonContent(long tint, boolean playing, int buttonKind, float iconSizeFraction) {
      this.buttonKind = buttonKind;
      this.$playing = playing;
      this.$iconSizeFraction = iconSizeFraction;
      this.$tint = tint;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.buttonKind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The body runs unless the low two bits of the changed flags equal 2, the pattern
            // Compose uses for an unchanged, skippable call. When skipped, skipToGroupEnd keeps
            // the previously emitted icon.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  // Trace start and end are emitted only while tracing is active, and they must
                  // stay paired around the Icon call.
                  ComposerKt.traceEventStart(1899768209, changed, -1, "com.example.player.ui.PrevNextButton.<anonymous> (PlayerScreen.kt:771)");
               }

               boolean playing = this.$playing;
               Icons.Filled filled = Icons.Filled.INSTANCE;
               ImageVector icon = playing ? SkipPreviousKt.getSkipPrevious(filled) : SkipNextKt.getSkipNext(filled);
               // The content descriptions read "previous track (long press to rewind)" when
               // playing and "next track (long press to fast-forward)" otherwise.
               String cd = playing ? "上一首（长按快退）" : "下一首（长按快进）";
               // The size is the fraction times 0.55 in dp. For example, 40 gives 22 dp.
               IconKt.Icon_ww6aTOc(icon, cd, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(this.$iconSizeFraction * 0.55F)), this.$tint, composer, 0, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Every buttonKind other than 0 lands here, not only 1.
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(790941356, changed, -1, "com.example.player.ui.PlayPauseButton.<anonymous> (PlayerScreen.kt:697)");
               }

               boolean playing = this.$playing;
               Icons.Filled filled = Icons.Filled.INSTANCE;
               ImageVector icon = playing ? PauseKt.getPause(filled) : PlayArrowKt.getPlayArrow(filled);
               String cd = playing ? "暂停" : "播放";
               // The play/pause icon uses a factor of 0.56, so 40 gives 22.4 dp, slightly larger
               // than the skip icon.
               IconKt.Icon_ww6aTOc(icon, cd, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(this.$iconSizeFraction * 0.56F)), this.$tint, composer, 0, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
