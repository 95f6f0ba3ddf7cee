package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface b12 {
    InputStream y(so1 input) throws IOException;

    String q();
}
