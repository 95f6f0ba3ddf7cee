package unnamed;

public final class SerializedKey {
    public final Object typeUrl;
    public final Object value;
    public final Object keyMaterialKind;
    public final Object outputPrefix;
    public final Object idRequirement;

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
