package unnamed;

// A reference to a document field: field 1 the field number, 2 the id.
public final class Reference extends LiteMessage {
}
