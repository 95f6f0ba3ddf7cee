package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface Parser {
    Object parse(Uri uri, InputStream input) throws IOException;
}
