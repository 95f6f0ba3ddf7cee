/*
 * A checked exception that declares no members of its own.
 */
package unnamed;

public class op extends Exception {
}
