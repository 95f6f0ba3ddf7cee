/*
 * Holds a message and copies it on the first ensureMutable call; later edits go to that copy, and
 * further calls do nothing.
 */
package unnamed;

public class LiteBuilder {
    public LiteMessage message;
    // The message handed in may be shared, so the first edit works on a copy.
    public boolean mutable;

    public LiteBuilder(LiteMessage message) {
        this.message = message;
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            this.message = this.message.copy();
            this.mutable = true;
        }
    }
}
