package unnamed;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public final class y71 extends FilterOutputStream {
    public y71(OutputStream output) {
        super(output);
    }
}
