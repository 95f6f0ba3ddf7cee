/*
 * Base class holding the output prefix and secret key bytes that the primitive builders read from
 * each key subclass.
 */
package unnamed;

public abstract class yy1 {
    public final ImmutableBytes outputPrefix;
    public final SecretKeyBytes keyBytes;

    protected yy1(ImmutableBytes outputPrefix, SecretKeyBytes keyBytes) {
        this.outputPrefix = outputPrefix;
        this.keyBytes = keyBytes;
    }
}
