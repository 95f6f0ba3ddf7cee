/*
 * Holds one static logger named after this class, created when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

// The logger of the TLS session details that gRPC's channelz keeps.
public final class ChannelzLog {
    public static final Logger LOGGER = Logger.getLogger(ChannelzLog.class.getName());
}
