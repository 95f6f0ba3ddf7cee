/*
 * Label, resolve and convert, the same trio KeyBase declares.
 */
package unnamed;

public interface KeyDescriptor {
    String getLabel();

    ResolvedValue resolve(AccessContext context);

    ValueNode convert(ConversionContext context);
}
