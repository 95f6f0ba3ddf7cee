package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class ur extends FilterInputStream {
    public ur(InputStream input) {
        super(input);
    }
}
