/*
 * Declares one method that turns a byte range, given as offset and length, into a byte array.
 */
package unnamed;

public interface ag1 {
    byte[] c(byte[] bytes, int offset, int length);
}
