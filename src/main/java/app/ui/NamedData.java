/*
 * Pairs a name string with a byte array, storing both references exactly as passed in.
 */
package app.ui;

public final class NamedData {
    public final String $name;
    public final byte[] $bytes;

    public NamedData(String name, byte[] bytes) {
        this.$name = name;
        this.$bytes = bytes;
    }
}
