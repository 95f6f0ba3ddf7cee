/*
 * A Host key that carries its parameters and secret bytes, and passes the id requirement up to
 * Host.
 */
package unnamed;

public class SymmetricKey extends Host {
    public final KeySpec parameters;
    public final SecretKeyBytes keyBytes;

    public SymmetricKey(KeySpec parameters, SecretKeyBytes keyBytes, Integer idRequirement) {
        super(idRequirement);
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }
}
