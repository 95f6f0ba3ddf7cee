/*
 * Declares one int-returning method that takes an m0, two ints and an output object.
 */
package unnamed;

import java.io.IOException;

public interface a92 {
    int x(m0 message, int length, Object output, int position) throws IOException;
}
