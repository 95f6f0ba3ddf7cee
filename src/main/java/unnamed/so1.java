package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class so1 extends FilterInputStream {
    public so1(InputStream input) {
        super(input);
    }
}
