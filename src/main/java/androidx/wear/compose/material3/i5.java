/*
 * Captures a SliderDefaults receiver, a Modifier, a text String and two int flag words. On invoke
 * with a Composer and an Integer, it forwards them to SliderDefaults.b for variant 0 or to
 * SliderDefaults.a for any other variant. The captured c is passed as the first argument of these
 * static calls rather than used as the call target.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class i5 implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final SliderDefaults c;
    public final Modifier d;
    public final String e;
    public final int f;
    public final int g;

    public i5(SliderDefaults defaults, Modifier modifier, String text, int firstFlags, int secondFlags, int variant) {
        b = variant;
        c = defaults;
        d = modifier;
        e = text;
        f = firstFlags;
        g = secondFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (b) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    return SliderDefaults.b(c, d, e, f, g, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    return SliderDefaults.a(c, d, e, f, g, composer, intValue);
                }
        }
    }
}
