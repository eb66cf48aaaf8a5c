package app.text;

/**
 * Starts a StringBuilder with alternating text and int parts, for toString() bodies that append
 * the rest themselves.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static StringBuilder format(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
