/*
 * Reinterprets four captured Object fields according to selector and forwards them, with the first
 * invoke argument, a Composer and an Integer, to one of three static methods. Selectors 0 and 1
 * read them as State, TextStyle, TextConfiguration and n3.f_2 for ProvidersKt.a and ProvidersKt.f.
 * Any other selector reads them as an n3.e_2, two TransformationSpec values and another n3.e_2 for
 * AlertDialogKt.B, and also casts the invoke argument to TransformingLazyColumnItemScope. The
 * field names fit only the first two branches.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope;
import androidx.wear.compose.material3.lazy.TransformationSpec;

public final class TextStyleComposableLambda implements n3.f_2 {
    public final int selector;
    public final Object state;
    public final Object textStyle;
    public final Object textConfiguration;
    /**
     * Declared as z2.c_2 but cast to n3.f_2 for selectors 0 and 1 and to n3.e_2 otherwise, so the
     * stored object must implement whichever interface its selector needs.
     */
    public final z2.c_2 content;

    public TextStyleComposableLambda(Object state, Object textStyle, Object textConfiguration, z2.c_2 content, int selector) {
        this.selector = selector;
        this.state = state;
        this.textStyle = textStyle;
        this.textConfiguration = textConfiguration;
        this.content = content;
    }
    @Override
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        int selector = this.selector;
        switch(selector) {
            case 0:
                return ProvidersKt.a(((State) state), ((TextStyle) textStyle), ((TextConfiguration) textConfiguration), ((n3.f_2) content), value, ((Composer) composerArg), ((Integer) changedArg));

            case 1:
                return ProvidersKt.f(
                        ((State) state),
                        ((TextStyle) textStyle),
                        ((TextConfiguration) textConfiguration),
                        ((n3.f_2) content),
                        value,
                        ((Composer) composerArg),
                        ((Integer) changedArg));

            // Here state, textStyle and textConfiguration hold unrelated types, and value must be
            // a TransformingLazyColumnItemScope or the cast throws.
            default:
                return AlertDialogKt.B(((n3.e_2) state),
                        ((TransformationSpec) textStyle),
                        ((TransformationSpec) textConfiguration),
                        ((n3.e_2) content),
                        ((TransformingLazyColumnItemScope) value),
                        ((Composer) composerArg),
                        ((Integer) changedArg));

        }
    }
}
