/*
 * Declares one method that maps a value of any type to an int.
 */
package unnamed;

public interface xm {
    int i(Object value);
}
