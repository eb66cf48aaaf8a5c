/*
 * Two-argument callback bodies that pass five captured objects and an int to one Compose or Wear
 * Compose function picked by the kind in b: TransitionKt.a for kind 0, ListItemKt.z for kind 1,
 * ComposableLambdaImpl.n for kind 2, and CurvedTextDelegate.a for any other kind. The arguments
 * are read as a Composer and an Integer of changed flags, both passed on unchanged. The
 * seven-argument constructor stores its objects in d, e, f, g and h in order, and kinds 0, 1 and
 * the default read them in that order; the six-argument constructor sets kind 2 and stores its
 * arguments so they reach the lambda in the order given.
 */
package androidx.compose.animation.core;

import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.wear.compose.foundation.CurvedTextDelegate;

// Holds several two-argument lambda bodies with five captured objects; b selects the body.
public final class q
implements n3.e_2 {
    public final int b;
    public final Object d;
    public final Object f;
    public final Object g;
    public final Object e;
    public final Object h;
    /**
     * The int passed to every target, just before the composer.
     */
    public final int c;

    /**
     * firstArgument goes to f, secondArgument to g, thirdArgument to e and fourthArgument to h,
     * because kind 2 reads f, g, e, h; arguments (x, y, z, w) reach the lambda as x, y, z, w.
     */
    public q(ComposableLambdaImpl lambda, Object firstArgument, Object secondArgument, Object thirdArgument, Object fourthArgument, int value) {
        this.b = 2;
        this.d = lambda;
        this.f = firstArgument;
        this.g = secondArgument;
        this.e = thirdArgument;
        this.h = fourthArgument;
        this.c = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A kind whose branch does not match the stored types throws ClassCastException at its
        // first cast, and a null second argument throws NullPointerException on unboxing.
        switch (this.b) {
            case 0: {
                Transition transition = (Transition)this.d;
                Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState)this.e;
                FiniteAnimationSpec animationSpec = (FiniteAnimationSpec)this.h;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // Kind 0 casts d, e and h and passes f and g uncast between the animation state
                // and the spec.
                return TransitionKt.a(transition, animationState, this.f, this.g, animationSpec, this.c, composer, intValue);
            }
            case 1: {
                n3.e_2 headline = (n3.e_2)this.d;
                n3.e_2 overline = (n3.e_2)this.e;
                n3.e_2 supporting = (n3.e_2)this.f;
                n3.e_2 leading = (n3.e_2)this.g;
                n3.e_2 trailing = (n3.e_2)this.h;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // The five slots go to the list item in field order d, e, f, g, h.
                return ListItemKt.z(headline, overline, supporting, leading, trailing, this.c, composer, intValue);
            }
            case 2: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // Only d is cast; the other four objects go to the lambda uncast.
                return ComposableLambdaImpl.n(lambda, this.f, this.g, this.e, this.h, this.c, composer, intValue);
            }
            default: {
                CurvedTextDelegate textDelegate = (CurvedTextDelegate)this.d;
                FontFamily fontFamily = (FontFamily)this.e;
                FontWeight fontWeight = (FontWeight)this.f;
                FontStyle fontStyle = (FontStyle)this.g;
                FontSynthesis fontSynthesis = (FontSynthesis)this.h;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return CurvedTextDelegate.a(textDelegate, fontFamily, fontWeight, fontStyle, fontSynthesis, this.c, composer, intValue);
            }
        }
    }

    /**
     * Any kind other than 0, 1 or 2, negatives included, selects the curved-text body.
     */
    public q(Object firstArgument, Object secondArgument, Object thirdArgument, Object fourthArgument, Object fifthArgument, int value, int kind) {
        this.b = kind;
        this.d = firstArgument;
        this.e = secondArgument;
        this.f = thirdArgument;
        this.g = fourthArgument;
        this.h = fifthArgument;
        this.c = value;
    }
}
