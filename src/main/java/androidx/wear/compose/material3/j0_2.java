/*
 * Implements TextShaper.GlyphsConsumer for an AnimatedTextState. Accept reports each shaped run
 * with its start, count, positioned glyphs and paint, and passes it with the state to
 * AnimatedTextState.a for variant 0 or to AnimatedTextState.b for any other variant.
 */
package androidx.wear.compose.material3;

import android.graphics.text.PositionedGlyphs;
import android.text.TextPaint;
import android.text.TextShaper;

public final class j0_2 implements TextShaper.GlyphsConsumer {
    // Selects which of the merged lambda bodies runs.
    public final int a;
    public final AnimatedTextState b;

    public j0_2(AnimatedTextState state, int variant) {
        a = variant;
        b = state;
    }

    @Override
    public final void accept(int start, int count, PositionedGlyphs glyphs, TextPaint paint) {
        switch (a) {
            case 0:
                AnimatedTextState.a(b, start, count, glyphs, paint);
                return;
            default:
                AnimatedTextState.b(b, start, count, glyphs, paint);
                return;
        }
    }
}
