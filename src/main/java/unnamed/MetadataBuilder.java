/*
 * Keeps one piece of artwork and its picture type, storing a copy of the array.
 */
package unnamed;

public final class MetadataBuilder {
    public byte[] artworkData;
    public int artworkPictureType;

    // The last picture wins, but a front cover (type 3) is not replaced by another type.
    public void setArtwork(byte[] data, int pictureType) {
        // A type 0 after a 3 is ignored, but a 3 after a 3 replaces it.
        if (pictureType == 3 || this.artworkPictureType != 3) {
            this.artworkData = data.clone();
            this.artworkPictureType = pictureType;
        }
    }
}
