/*
 * Pairs a name with a KeyDescriptor and forwards label, resolution and conversion to that
 * delegate. Its own identity for equals and hashCode comes from both the name and the delegate.
 */
package unnamed;

public final class ParameterizedKey extends KeyBase {
    public final String name;
    public final KeyDescriptor delegate;

    public ParameterizedKey(String name, KeyDescriptor delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object input) {
        if (this == input) {
            return true;
        }
        // Matches only another ParameterizedKey with an equal name and delegate. name must be
        // non-null, since its equals is called.
        return input instanceof ParameterizedKey && this.name.equals(((ParameterizedKey)input).name) && this.delegate.equals(((ParameterizedKey)input).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public final String getLabel() {
        return this.delegate.getLabel();
    }

    @Override
    public final ResolvedValue resolve(AccessContext context) {
        return this.delegate.resolve(context);
    }

    @Override
    public final ValueNode convert(ConversionContext context) {
        // A null context throws NullPointerException here, before the delegate is reached.
        context.getClass();
        return this.delegate.convert(context);
    }

    @Override
    public final KeyDescriptor getDelegate() {
        return this.delegate;
    }
}
