/*
 * Three untyped slots serve several builders, so each reader casts them back and a wrong mix fails
 * with ClassCastException. For CMAC specs, first holds the key size, second the tag size and third
 * the variant; for keys, first holds the spec, second the secret and third the id requirement.
 */
package unnamed;

// A serialization's type URL, value and prefix, a CMAC spec's sizes and variant, or a key.
public final class FieldBundle {
    public Object first;
    public Object second;
    public Object third;

    /**
     * The value goes in second and the prefix in third, not in argument order.
     */
    public static FieldBundle ofProtoParameters(String typeUrl, OutputPrefix outputPrefix, ByteSequence value) {
        FieldBundle bundle = new FieldBundle();
        bundle.first = typeUrl;
        bundle.second = value;
        bundle.third = outputPrefix;
        return bundle;
    }

    // AES-CMAC takes 16 or 32 byte keys and tags of 10 to 16 bytes.
    public void setKeySizeBytes(int size) {
        // Any other size, such as 24, is rejected before first is set.
        if (size != 16 && size != 32) {
            throw new IllegalArgumentException("Invalid AES-CMAC key size: " + size);
        }
        this.first = size;
    }

    public void setTagSizeBytes(int size) {
        if (size < 10 || size > 16) {
            throw new IllegalArgumentException("Invalid AES-CMAC tag size: " + size);
        }
        this.second = size;
    }

    public AesCmacSpec buildAesCmacSpec() {
        // Both size setters must run first, since a null slot fails on unboxing; the variant is
        // read from third, which no setter here fills.
        return new AesCmacSpec((Alignment) this.third, (Integer) this.first, (Integer) this.second);
    }

    // Either key is a spec, a secret and an id requirement.
    public Host buildAesEaxKey() {
        return new SymmetricKey((KeySpec) this.first, (SecretKeyBytes) this.second, (Integer) this.third);
    }

    public Host buildAesCmacKey() {
        // A CMAC key uses the same three-slot layout, so it takes the EAX path and is also a
        // SymmetricKey.
        return buildAesEaxKey();
    }
}
