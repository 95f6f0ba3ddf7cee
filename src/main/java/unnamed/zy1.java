package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface zy1 {
    OutputStream l(y71 output) throws IOException;

    String q();
}
