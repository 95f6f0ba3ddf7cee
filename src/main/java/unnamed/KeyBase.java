/*
 * Abstract key description: name, label, resolving and converting; getDelegate returns a
 * KeyDescriptor, whose three methods mirror those here.
 */
package unnamed;

public abstract class KeyBase {
    public abstract String getName();

    public abstract String getLabel();

    public abstract ResolvedValue resolve(AccessContext context);

    public abstract ValueNode convert(ConversionContext context);

    public abstract KeyDescriptor getDelegate();
}
