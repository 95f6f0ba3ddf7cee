/*
 * Declares one call that takes a client object and a source object and returns nothing.
 */
package unnamed;

public interface ServiceCall {
    void accept(Object client, Object source);
}
