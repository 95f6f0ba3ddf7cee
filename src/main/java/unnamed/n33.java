/*
 * ChaCha20-Poly1305 AEADs built on the JCE cipher of a given provider. n33 uses the nested Jce
 * class with 12-byte nonces. u33 uses the same class with 24-byte nonces: it first derives a
 * subkey through hChaCha20 and then runs the ordinary 12-byte-nonce cipher. Each encrypt draws a
 * fresh random nonce and writes it before the cipher output, and each decrypt reads the nonce back
 * from the front. The output prefix is added by PrefixedPrimitive around Jce. isSupported and
 * getCipher look only at the default providers, never at the provider passed to the constructor.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.Random;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// ChaCha20-Poly1305 through the JCE cipher of the given provider.
public final class n33 extends PrefixedPrimitive {
    public n33(byte[] key, byte[] prefix, Provider provider) {
        super(new Jce(key, 12, provider), prefix);
    }

    public static boolean isSupported() {
        // Security.getAlgorithms returns upper-case names, which is why the name here is upper
        // case.
        return Security.getAlgorithms("Cipher").contains("CHACHA20-POLY1305");
    }

    public static Cipher getCipher() throws GeneralSecurityException {
        return Cipher.getInstance("ChaCha20-Poly1305");
    }

    // nonce || ciphertext || tag, as Tink writes it. A 24-byte nonce makes it XChaCha20. Each
    // call takes a new Cipher: the JCE won't reinitialize one with the same key and nonce.
    static final class Jce implements Aead {
        final byte[] key;
        final int nonceSize;
        final Provider provider;

        Jce(byte[] key, int nonceSize, Provider provider) {
            // Cloned, so the caller can reuse or clear its array without changing this key.
            this.key = key.clone();
            this.nonceSize = nonceSize;
            this.provider = provider;
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // With 12-byte nonces, a 10-byte plaintext gives 12 + 10 + 16 = 38 bytes, the 16 being
            // the Poly1305 tag.
            byte[] nonce = Random.randBytes(this.nonceSize);
            return Bytes.concat(nonce, cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext));
        }

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // Anything shorter than the nonce plus the 16-byte tag can't be a valid message: that
            // is 28 bytes for 12-byte nonces and 40 bytes for 24-byte nonces.
            if (ciphertext.length < this.nonceSize + 16) {
                throw new GeneralSecurityException("Ciphertext too short");
            }
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(ciphertext, this.nonceSize), associatedData);
            // The nonce is skipped by offset rather than copied out. A tag that doesn't match
            // makes doFinal throw AEADBadTagException.
            return cipher.doFinal(ciphertext, this.nonceSize, ciphertext.length - this.nonceSize);
        }

        private Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
            byte[] key = this.key;
            if (nonce.length == 24) {
                // The subkey comes from the key and nonce bytes 0 to 15. The inner cipher's
                // 12-byte nonce is four zero bytes followed by the last 8 nonce bytes.
                key = hChaCha20(key, nonce);
                nonce = Bytes.concat(new byte[4], Arrays.copyOfRange(nonce, 16, 24));
            }
            Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305", this.provider);
            cipher.init(mode, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
            // With null associated data, no AAD is fed to the cipher.
            if (associatedData != null) {
                cipher.updateAAD(associatedData);
            }
            return cipher;
        }
    }

    // Twenty ChaCha rounds without the final addition; words 0-3 and 12-15 are the subkey.
    static byte[] hChaCha20(byte[] key, byte[] nonce) {
        // The key must be exactly 32 bytes. A longer key overflows the 48-byte buffer, and a
        // shorter one leaves too few bytes for the twelve word reads; both cases throw.
        ByteBuffer input = ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN).put(key).put(nonce, 0, 16).flip();
        // Words 0-3 are ChaCha's fixed constants. Words 4-11 take the key and words 12-15 take the
        // nonce, all read little-endian.
        int[] state = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        for (int i = 4; i < 16; i++) {
            state[i] = input.getInt();
        }
        // Each pass is one column round followed by one diagonal round, so ten passes make twenty
        // rounds.
        for (int round = 0; round < 10; round++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
        ByteBuffer subkey = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        // The subkey words are written little-endian, the same way the input words were read.
        for (int i : new int[] {0, 1, 2, 3, 12, 13, 14, 15}) {
            subkey.putInt(state[i]);
        }
        return subkey.array();
    }

    private static void quarterRound(int[] s, int a, int b, int c, int d) {
        // Add, xor and rotate by 16, 12, 8 and then 7 bits. Int overflow wraps around, which gives
        // the addition mod 2^32 that ChaCha needs.
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 16);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 12);
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 8);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 7);
    }
}
