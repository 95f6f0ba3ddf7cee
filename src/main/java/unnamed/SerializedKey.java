/*
 * An immutable record of a key in serialized form: its type URL, the encoded key bytes, the kind
 * of key material, the output prefix and the id requirement. The constructor is private, so
 * instances come only from create. create stores every argument exactly as given, without checking
 * that the prefix and the id agree.
 */
package unnamed;

public final class SerializedKey {
    public final String typeUrl;
    public final ByteSequence value;
    public final KeyMaterialKind keyMaterialKind;
    public final OutputPrefix outputPrefix;
    public final Integer idRequirement;

    private SerializedKey(String typeUrl, ByteSequence value, KeyMaterialKind keyMaterialKind, OutputPrefix outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialKind = keyMaterialKind;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static SerializedKey create(String typeUrl, ByteSequence value, KeyMaterialKind keyMaterialKind, OutputPrefix outputPrefix, Integer idRequirement) {
        return new SerializedKey(typeUrl, value, keyMaterialKind, outputPrefix, idRequirement);
    }
}
