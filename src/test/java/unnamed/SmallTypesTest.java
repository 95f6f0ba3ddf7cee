/*
 * Covers small value types: how picture frames fill metadata and compare, how StreamBuffer grows
 * and winds back, how Slot alignment is chosen, and how ParameterizedKey forwards to its delegate.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SmallTypesTest {
    @Test
    public void pictureFramesFillMetadataAndCompareByContent() {
        var cover = new AttachedPictureFrame("image/png", null, 3, new byte[] {1});
        var metadata = new MetadataBuilder();
        cover.populateMetadata(metadata);
        // A later frame of type 4 does not replace the artwork from the type 3 frame, so
        // artworkData stays {1}.
        new AttachedPictureFrame("image/png", "back", 4, new byte[] {2}).populateMetadata(metadata);
        assertArrayEquals(new byte[] {1}, metadata.artworkData);

        var same = new AttachedPictureFrame("image/png", null, 3, new byte[] {1});
        // Equality and hashing compare the picture bytes by content, so two separate {1} arrays
        // match and {9} does not.
        assertEquals(cover, same);
        assertEquals(cover.hashCode(), same.hashCode());
        assertNotEquals(cover, new AttachedPictureFrame("image/png", null, 3, new byte[] {9}));
    }

    @Test
    public void streamBufferCollectsGrowsAndWindsBack() {
        var buffer = new StreamBuffer(7);
        buffer.checkPosition(6);
        buffer.write(new byte[9], 0, 9);
        buffer.checkPosition(7);
        buffer.write(new byte[] {0, 5}, 1, 2);
        // After these calls the written 5 sits at index 3 of the backing array, not after the nine
        // bytes written first.
        assertEquals(5, ((byte[]) buffer.buffer)[3]);
        // Repeating the same position check now throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> buffer.checkPosition(7));
        buffer.write(new byte[200], 0, 200);
        // Writing 200 more bytes grows the backing array to 408.
        assertEquals(408, ((byte[]) buffer.buffer).length);
        // discard(2) reports success and leaves position at 202.
        assertTrue(buffer.discard(2));
        assertEquals(202, buffer.position);
    }

    @Test
    public void slotsTakeTheirAlignmentFromTheKindTable() {
        var parent = new Host(null);
        // Alignment follows the second constructor argument: 1 gives PRIMARY, 2 gives SECONDARY,
        // and a kind not in the table, such as 9, gives DEFAULT.
        assertEquals(Alignment.PRIMARY, new Slot(parent, 1, 1, true, false).alignment);
        assertEquals(Alignment.SECONDARY, new Slot(parent, 2, 1, true, false).alignment);
        assertEquals(Alignment.DEFAULT, new Slot(parent, 9, 1, true, false).alignment);
    }

    @Test
    public void parameterizedKeysDelegate() {
        var resolved = new ResolvedValue(42);
        var delegate = new KeyDescriptor() {
            public String getLabel() {
                return "label";
            }

            public ResolvedValue resolve(AccessContext context) {
                return resolved;
            }

            public ValueNode convert(ConversionContext context) {
                // convert is never called by these tests, so null is enough here.
                return null;
            }
        };
        var key = new ParameterizedKey("name", delegate);
        assertEquals("label", key.getLabel());
        assertSame(resolved, key.resolve(AccessContext.DEFAULT));
        // Equality depends on the name as well as the delegate: the same delegate under another
        // name is not equal.
        assertEquals(key, new ParameterizedKey("name", delegate));
        assertNotEquals(key, new ParameterizedKey("other", delegate));
    }
}
