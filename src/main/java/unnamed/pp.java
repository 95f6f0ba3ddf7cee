package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface pp {
    Object g(Uri uri, ur input) throws IOException;
}
