/*
 * Bundles four floats, an int, two Animatable instances, two booleans and a
 * ProgressIndicatorColors, and forwards them to SegmentedCircularProgressIndicatorKt on invoke.
 * With b = 0, the argument is cast to ContentDrawScope and function a is called. Any other b casts
 * it to CacheDrawScope and calls function d. Both calls take the fields in constructor order, with
 * the scope appended last.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class f5 implements Function1 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final int g;
    public final Animatable h;
    public final boolean i;
    public final ProgressIndicatorColors j;
    public final boolean k;
    public final Animatable l;
    /**
     * Set from the last constructor parameter. Any nonzero value picks the CacheDrawScope branch;
     * for example, b = 1 calls d.
     */
    public final int b;

    public f5(float f, float f2, float f3, float f4, int i, Animatable animatable, boolean z, ProgressIndicatorColors progressIndicatorColors, boolean z2, Animatable animatable2, int i2) {
        this.b = i2;
        this.c = f;
        this.d = f2;
        this.e = f3;
        this.f = f4;
        this.g = i;
        this.h = animatable;
        this.i = z;
        this.j = progressIndicatorColors;
        this.k = z2;
        this.l = animatable2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The two boolean fields i and k have the same type, so swapping them in either call would
        // compile and silently change behaviour. The constructor stores z in i and z2 in k, and
        // both branches pass i before k.
        switch (this.b) {
            case 0:
                float f = this.c;
                float f2 = this.d;
                float f3 = this.e;
                float f4 = this.f;
                int i = this.g;
                Animatable animatable = this.h;
                boolean z = this.i;
                ProgressIndicatorColors progressIndicatorColors = this.j;
                boolean z2 = this.k;
                Animatable animatable2 = this.l;
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                return SegmentedCircularProgressIndicatorKt.a(f, f2, f3, f4, i, animatable, z, progressIndicatorColors, z2, animatable2, contentDrawScope);
            default:
                float f5 = this.c;
                float f6 = this.d;
                float f7 = this.e;
                float f8 = this.f;
                int i2 = this.g;
                Animatable animatable3 = this.h;
                boolean z3 = this.i;
                ProgressIndicatorColors progressIndicatorColors2 = this.j;
                boolean z4 = this.k;
                Animatable animatable4 = this.l;
                return SegmentedCircularProgressIndicatorKt.d(f5, f6, f7, f8, i2, animatable3, z3, progressIndicatorColors2, z4, animatable4, (CacheDrawScope) obj);
        }
    }
}
