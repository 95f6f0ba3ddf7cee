/*
 * Holds one yy1 key and returns it unchanged from getKey.
 */
package unnamed;

public final class zz2 {
    public final yy1 key;

    public zz2(yy1 key) {
        this.key = key;
    }

    public yy1 getKey() {
        return this.key;
    }
}
