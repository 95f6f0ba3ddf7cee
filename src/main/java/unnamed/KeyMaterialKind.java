/*
 * Kinds of key material; LegacyProtoKey lets REMOTE keys through without access.
 */
package unnamed;

public enum KeyMaterialKind {
    SYMMETRIC, ASYMMETRIC_PRIVATE, REMOTE
}
