/*
 * Declares one boolean test on a value of any type.
 */
package unnamed;

public interface bp {
    boolean h(Object value);
}
