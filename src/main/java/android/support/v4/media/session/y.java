/*
 * Static helpers that each build or set one Android framework object: builders for text
 * classification and text selection requests over a character range, a classification context
 * builder from a package name and widget type, and a setter for fallback-font line spacing on a
 * StaticLayout builder.
 */
package android.support.v4.media.session;

import android.text.StaticLayout;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class y {
    // Intentionally empty.
    public static void B() {
    }

    // Intentionally empty.
    public static void D() {
    }

    // Intentionally empty.
    public static void s() {
    }

    /**
     * The range goes to the framework builder as given, and no bounds check happens here.
     */
    public static TextClassification.Request.Builder h(CharSequence text, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(text, startIndex, endIndex);
    }

    public static TextClassificationContext.Builder k(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static TextSelection.Request.Builder o(CharSequence text, int startIndex, int endIndex) {
        return new TextSelection.Request.Builder(text, startIndex, endIndex);
    }

    public static void u(StaticLayout.Builder builder, boolean useFallbackLineSpacing) {
        builder.setUseLineSpacingFromFallbacks(useFallbackLineSpacing);
    }
}
