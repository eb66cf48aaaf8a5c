/*
 * Stores six values in generically typed fields and, when the three-argument invoke runs, casts
 * them to the types expected by one of four static methods in AlertDialogKt or CardKt. The
 * selector also fixes how the first invoke argument is read: selectors 0 and 1 cast it to Boolean,
 * selectors 2 and 3 to ColumnScope. Field names do not follow call positions; selector 3, for
 * example, passes sixth second, ahead of second. Each constructor fills the fields in the layout
 * its branch expects, so a new case needs a matching constructor.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class CardComposableLambda implements n3.f_2 {
    // Captured arguments; their types depend on the selector.
    public final int selector;
    /**
     * Holds an n3.e_2 for selectors 0 to 2 and a CardColors for selector 3.
     */
    public final Object first;
    /**
     * Cast to n3.f_2 for selectors 0, 2 and 3 but to PaddingValues for selector 1.
     */
    public final Object sixth;
    public final z2.c_2 second;
    public final z2.c_2 third;
    /**
     * Holds a Modifier for selectors 0 and 1, the CardColors for selector 2 and an n3.f_2 for
     * selector 3.
     */
    public final Object fourth;
    /**
     * Holds an Arrangement.Vertical for selectors 0 and 1 and an n3.f_2 for selectors 2 and 3.
     */
    public final Object fifth;

    public CardComposableLambda(n3.e_2 first, n3.e_2 second, ComposableLambda third, n3.f_2 sixth, CardColors colors, n3.f_2 fifth) {
        this.selector = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = colors;
        this.fifth = fifth;
    }

    /**
     * The only constructor that takes a selector. With 0 the sixth value must be an n3.f_2, with 1
     * a PaddingValues; with 2 or more, invoke's casts no longer match this field layout.
     */
    public CardComposableLambda(n3.e_2 first, n3.e_2 second, n3.e_2 third, Modifier modifier, Arrangement.Vertical verticalArrangement, Object sixth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = modifier;
        this.fifth = verticalArrangement;
        this.sixth = sixth;
    }

    public CardComposableLambda(CardColors colors, n3.f_2 sixth, n3.f_2 second, n3.f_2 third, n3.f_2 fourth, n3.f_2 fifth) {
        this.selector = 3;
        this.first = colors;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch(this.selector) {
            case 0:
                return AlertDialogKt.V((n3.e_2) first, (n3.e_2) second, (n3.e_2) third, (Modifier) fourth, (Arrangement.Vertical) fifth, (n3.f_2) sixth, ((Boolean) scopeArg), ((Composer) composerArg), ((Integer) changedArg));

            case 1:
                return AlertDialogKt.l((n3.e_2) first, (n3.e_2) second, (n3.e_2) third, (Modifier) fourth, (Arrangement.Vertical) fifth, (PaddingValues) sixth, ((Boolean) scopeArg), ((Composer) composerArg), ((Integer) changedArg));

            case 2:
                return CardKt.s((n3.e_2) first, (n3.e_2) second, (n3.e_2) third, (n3.f_2) sixth, (CardColors) fourth, (n3.f_2) fifth, ((ColumnScope) scopeArg), ((Composer) composerArg), ((Integer) changedArg));

            // Selector 3 reorders the fields: first, which holds the CardColors, leads, followed
            // by sixth, second, third, fourth and fifth.
            default:
                return CardKt.x((CardColors) first, (n3.f_2) sixth, (n3.f_2) second, (n3.f_2) third, (n3.f_2) fourth, (n3.f_2) fifth, ((ColumnScope) scopeArg), ((Composer) composerArg), ((Integer) changedArg));

        }
    }
}
