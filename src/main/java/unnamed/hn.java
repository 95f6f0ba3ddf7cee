/*
 * Declares one method that takes an op exception and returns an object.
 */
package unnamed;

public interface hn {
    Object d(op exception);
}
