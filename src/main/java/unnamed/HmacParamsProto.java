/*
 * A message with no accessors; KeyProtoConverters fills its fields directly.
 */
package unnamed;

public final class HmacParamsProto extends LiteMessage {
    // The hash is field 1 and the tag size field 2.
}
