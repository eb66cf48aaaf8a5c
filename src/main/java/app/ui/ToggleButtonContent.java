/*
 * Captures every argument of PlayerScreenKt.PrevNextButton, including the click callback, content
 * function and interaction source, plus one changed-flag word. Invoking it with a Composer replays
 * that button with identical inputs, and bit 1 is ORed into the flags so Compose treats the call
 * as forced.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonContent implements Function2 {
   public final Function0 $onClick;
   public final long $containerColor;
   public final long $contentColor;
   public final Function1 $content;
   public final boolean $enabled;
   public final float $elevation;
   public final boolean $selected;
   public final MutableInteractionSource $interactionSource;
   public final Modifier $modifier;
   public final int $$changed;

   public ToggleButtonContent(boolean $enabled, float $elevation, Function0 $onClick, Function1 $content, long $containerColor, long $contentColor, boolean $selected, MutableInteractionSource $interactionSource, Modifier $modifier, int $$changed) {
      super();
      this.$enabled = $enabled;
      this.$elevation = $elevation;
      this.$onClick = $onClick;
      this.$content = $content;
      this.$containerColor = $containerColor;
      this.$contentColor = $contentColor;
      this.$selected = $selected;
      this.$interactionSource = $interactionSource;
      this.$modifier = $modifier;
      this.$$changed = $$changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // The call order matches the constructor order exactly. Two long colors and two booleans sit
      // among the arguments, so a swap between same-typed parameters would compile silently.
      PlayerScreenKt.PrevNextButton(this.$enabled, this.$elevation, this.$onClick, this.$content, this.$containerColor, this.$contentColor, this.$selected, this.$interactionSource, this.$modifier, (Composer) composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
