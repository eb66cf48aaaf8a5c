/*
 * Holds every argument of one SkinPlayerComponents.SkinWaveDial call, plus two Compose
 * changed-flag words, so the dial can be composed again with exactly the same inputs. Each
 * invocation with a Composer replays that call and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLayoutContent implements Function2 {
   public final long $backgroundColor;
   public final long $borderColor;
   public final int $$changed;
   public final int $$changed1;
   public final int $columns;
   public final long $contentColor;
   public final float $donutColor;
   public final boolean $enabled;
   public final float $fillFraction;
   public final int $hideSides;
   public final Modifier $modifier;
   public final float $shapeSkewX;
   public final float $shapeSkewY;
   public final float $waveAmplitude;

   public ButtonLayoutContent(Modifier $modifier, float $waveAmplitude, long $backgroundColor, long $contentColor, long $borderColor, float $shapeSkewX, float $shapeSkewY, int $columns, float $fillFraction, int $hideSides, float $donutColor, boolean $enabled, int $$changed, int $$changed1) {
      super();
      this.$modifier = $modifier;
      this.$waveAmplitude = $waveAmplitude;
      this.$backgroundColor = $backgroundColor;
      this.$contentColor = $contentColor;
      this.$borderColor = $borderColor;
      this.$shapeSkewX = $shapeSkewX;
      this.$shapeSkewY = $shapeSkewY;
      this.$columns = $columns;
      this.$fillFraction = $fillFraction;
      this.$hideSides = $hideSides;
      this.$donutColor = $donutColor;
      this.$enabled = $enabled;
      this.$$changed = $$changed;
      this.$$changed1 = $$changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Setting bit 1 of the first flag word makes Compose treat the replay as a forced
      // recomposition. The second word goes through updateChangedFlags without that bit.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      // Arguments are passed by position. There are three long colors and several floats, so
      // swapping two constructor arguments of the same type would compile but draw the wrong dial.
      SkinPlayerComponents.SkinWaveDial(this.$modifier, this.$waveAmplitude, this.$backgroundColor, this.$contentColor, this.$borderColor, this.$shapeSkewX, this.$shapeSkewY, this.$columns, this.$fillFraction, this.$hideSides, this.$donutColor, this.$enabled, (Composer) composer, updatedFlags, updatedFlags1);
      return Unit.INSTANCE;
   }
}
