/*
 * Replays either a linear progress indicator or a skinned lyric line as a Function2 of Composer
 * and int. With the first constructor, the caller chooses variant 0 or 1, which forward to
 * LinearProgressIndicatorKt.a or .b with a Modifier in d and ProgressIndicatorColors in e. The
 * second constructor fixes b at 2 and stores a String and a LyricsSkin in those same two fields.
 * Its branch calls SkinLyricsUi.SkinLyricLine and returns Unit.INSTANCE, rather than a value from
 * the called function.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.media.LyricsSkin;

import app.ui.SkinLyricsUi;

public final class g3_2 implements Function2 {
    // Holds a Modifier or a String, depending on the variant
    public final Object d;
    // Holds a ProgressIndicatorColors or a LyricsSkin, depending on the variant
    public final Object e;
    public final float f;
    public final boolean g;
    public final int h;
    public final Function0 c;
    public final int i;
    public final int b;

    /**
     * The last parameter, i3, is the variant and is not passed to the target call. The parameters
     * i and i2 go to h and i, and both are forwarded.
     */
    public g3_2(Function0 function0, Modifier modifier, ProgressIndicatorColors progressIndicatorColors, float f, boolean z, int i, int i2, int i3) {
        this.b = i3;
        this.c = function0;
        this.d = modifier;
        this.e = progressIndicatorColors;
        this.f = f;
        this.g = z;
        this.h = i;
        this.i = i2;
    }

    public g3_2(String str, boolean z, float f, LyricsSkin lyricsSkin, int i, Function0 function0, int i2) {
        this.b = 2;
        this.d = str;
        this.g = z;
        this.f = f;
        this.e = lyricsSkin;
        this.h = i;
        this.c = function0;
        this.i = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LinearProgressIndicatorKt.a(this.c, (Modifier) this.d, (ProgressIndicatorColors) this.e, this.f, this.g, this.h, this.i, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LinearProgressIndicatorKt.b(this.c, (Modifier) this.d, (ProgressIndicatorColors) this.e, this.f, this.g, this.h, this.i, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs 1 into the stored value before passing it through updateChangedFlags. For
                // example, a stored 6 becomes 7, and a stored 7 stays 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.i | 1);
                LyricsSkin lyricsSkin = (LyricsSkin) this.e;
                int i = this.h;
                Function0 function0 = this.c;
                SkinLyricsUi.SkinLyricLine((String) this.d, this.g, this.f, lyricsSkin, i, function0, composer3, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
