/*
 * Captures the inputs of EqualizerScreenKt.eqBandBars and replays that call when invoked with a
 * Composer, setting the forced-recompose bit on the stored flags. The constructor takes the long
 * $seedIndex fourth, between the selected index and the content function.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContentLambda implements Function2 {
   public final Function2 $content;
   public final List $items;
   public final List $labels;
   public final long $seedIndex;
   public final Integer $selectedIndex;
   public final int $$changed;

   public ContentLambda(List items, List labels, Integer selectedIndex, long $seedIndex, Function2 content, int $changed) {
      super();
      this.$items = items;
      this.$labels = labels;
      this.$selectedIndex = selectedIndex;
      this.$seedIndex = $seedIndex;
      this.$content = content;
      this.$$changed = $changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // The second invoke argument is ignored. Only the stored flag word, with bit 1 added,
      // reaches eqBandBars.
      EqualizerScreenKt.eqBandBars(this.$items, this.$labels, this.$selectedIndex, this.$seedIndex, this.$content, (Composer) composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
