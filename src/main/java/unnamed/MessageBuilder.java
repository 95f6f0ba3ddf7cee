/*
 * Wraps one message with copy-on-write: build hands the instance out and marks it built, and
 * copyOnWrite, called before a change, swaps in a copy so the handed-out message stays as it was.
 */
package unnamed;

public class MessageBuilder {
    public LiteMessage instance;
    // Set once build() hands the instance out; the next setter then works on a copy.
    public boolean built;

    public MessageBuilder(LiteMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (this.built) {
            this.instance = this.instance.copy();
            this.built = false;
        }
    }

    public LiteMessage build() {
        this.built = true;
        return this.instance;
    }
}
