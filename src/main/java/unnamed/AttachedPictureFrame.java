/*
 * Holds one embedded picture frame with the id APIC: its MIME type, description, numeric picture
 * type and raw image bytes. populateMetadata passes only the bytes and the picture type to the
 * builder. equals and hashCode use all four fields and compare the image by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends TaggedFrame {

    public final String description;
    public final byte[] pictureData;
    public final int pictureType;
    public final String mimeType;

    public AttachedPictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void populateMetadata(MetadataBuilder builder) {
        builder.setArtwork(this.pictureData, this.pictureType);
    }

    @Override
    public final String toString() {
        // Leaves out the picture bytes and the picture type, so the string stays short however
        // large the image is.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || AttachedPictureFrame.class != other.getClass()) {
            return false;
        }
        AttachedPictureFrame attachedPictureFrame = (AttachedPictureFrame) other;

        // mimeType is compared with its own equals, so it must be non-null here. description may
        // be null. The picture arrays match when their contents are equal, even if they are
        // different arrays.
        return this.pictureType == attachedPictureFrame.pictureType && this.mimeType.equals(attachedPictureFrame.mimeType) && Objects.equals(this.description, attachedPictureFrame.description) && Arrays.equals(this.pictureData, attachedPictureFrame.pictureData);
    }

    @Override
    public final int hashCode() {
        // The first argument is (17 * 31 + pictureType) * 31. For pictureType 3 that is (527 + 3)
        // * 31 = 16430.
        int result = KindUtils.hashStep((527 + this.pictureType) * 31, 31, this.mimeType);
        String description = this.description;
        // A null description adds 0. The array hash goes by content, which keeps it consistent
        // with Arrays.equals in equals.
        return Arrays.hashCode(this.pictureData) + (result + (description != null ? description.hashCode() : 0)) * 31;
    }
}
