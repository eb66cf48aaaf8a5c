/*
 * Captures the inputs of EqualizerScreenKt.eqBandBar and, when invoked with a Composer, replays
 * that call with the stored flags plus the forced-recompose bit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
   public final float $width;
   public final boolean $enabled;
   public final long $color;
   public final Function1 $content;
   public final int $$changed;

   public SurfaceContent(float $width, boolean $enabled, long $color, Function1 $content, int $$changed) {
      super();
      this.$width = $width;
      this.$enabled = $enabled;
      this.$color = $color;
      this.$content = $content;
      this.$$changed = $$changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // The invoke changed argument is unused. Only the stored width, enabled flag, color and
      // content reach eqBandBar.
      EqualizerScreenKt.eqBandBar(this.$width, this.$enabled, this.$color, this.$content, (Composer) composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
