package unnamed;

import java.util.logging.Logger;

public final class js0 {
    public static final Logger LOGGER = Logger.getLogger(js0.class.getName());
}
