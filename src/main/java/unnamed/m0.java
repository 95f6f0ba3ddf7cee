/*
 * Declares one method that writes to an OutputStream with a given buffer size.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface m0 {
    void writeTo(OutputStream output, int bufferSize) throws IOException;
}
