/*
 * A base class with a fixed id; each subclass implements populateMetadata against a
 * MetadataBuilder.
 */
package unnamed;

public abstract class TaggedFrame {
    public final String id;

    public TaggedFrame(String id) {
        this.id = id;
    }

    public abstract void populateMetadata(MetadataBuilder builder);
}
