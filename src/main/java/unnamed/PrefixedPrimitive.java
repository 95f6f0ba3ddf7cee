/*
 * Wraps another AEAD. encrypt puts the stored prefix in front of the inner ciphertext. decrypt
 * checks that the ciphertext starts with the prefix, strips it, and passes the rest to the inner
 * AEAD.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

// An AEAD whose ciphertexts start with the key's output prefix.
public class PrefixedPrimitive implements Aead {
    public final Aead primitive;
    public final byte[] prefix;

    public PrefixedPrimitive(Aead primitive, byte[] prefix) {
        this.primitive = primitive;
        // Cloned, so later changes to the caller's array can't change the prefix.
        this.prefix = prefix.clone();
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return Bytes.concat(this.prefix, this.primitive.encrypt(plaintext, associatedData));
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = this.prefix.length;
        // MessageDigest.isEqual takes the same time wherever the bytes differ. An empty prefix, as
        // for RAW keys, lets every ciphertext through unchanged.
        if (ciphertext.length < length || !MessageDigest.isEqual(this.prefix, Arrays.copyOf(ciphertext, length))) {
            throw new GeneralSecurityException("Ciphertext does not start with the key's prefix");
        }
        // With a 5-byte prefix, a 30-byte ciphertext passes bytes 5 to 29 to the inner AEAD.
        return this.primitive.decrypt(Arrays.copyOfRange(ciphertext, length, ciphertext.length), associatedData);
    }
}
