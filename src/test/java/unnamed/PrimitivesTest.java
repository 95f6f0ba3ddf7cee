/*
 * Checks that every route from a key to a primitive yields an AEAD that round trips and puts the
 * expected output prefix in front of its ciphertext. The routes are legacy serialized keys through
 * the global registry, wrapped keys, key handles, and PlatformAdapter over several key classes.
 * roundTrip encrypts KEY with PREFIX as associated data and returns the ciphertext so the tests
 * can tamper with it. The first test adds an entry to the shared PrimitiveRegistry.GLOBAL that is
 * never removed.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.X25519;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PrimitivesTest {
    static final byte[] KEY = new byte[32];
    /**
     * PREFIX serves both as associated data and as the expected prefix: the Tink format writes
     * 0x01 and then the 4-byte big-endian key id, so id 9 gives these bytes.
     */
    static final byte[] PREFIX = {1, 0, 0, 0, 9};
    static final ImmutableBytes OUTPUT_PREFIX = ImmutableBytes.copyFrom(PREFIX);
    static final SecretKeyBytes SECRET = new SecretKeyBytes(ImmutableBytes.copyFrom(KEY));

    static byte[] roundTrip(Object primitive, byte[] prefix) throws GeneralSecurityException {
        byte[] ciphertext = ((Aead) primitive).encrypt(KEY, PREFIX);
        // Only the leading prefix.length bytes are compared, so an empty prefix checks nothing
        // there.
        assertArrayEquals(prefix, Arrays.copyOf(ciphertext, prefix.length));
        assertArrayEquals(KEY, ((Aead) primitive).decrypt(ciphertext, PREFIX));
        return ciphertext;
    }

    static Object legacy(String typeUrl) throws GeneralSecurityException {
        // Only the first 16 bytes of KEY are used, giving an AES-128 key. The id 0x01020304 is
        // used with the TINK prefix.
        var serialized = SerializedKey.create(typeUrl, ByteSequence.copyFrom(KEY, 0, 16), KeyMaterialKind.SYMMETRIC, OutputPrefix.TINK, 0x01020304);
        return new KeyTypeDispatcher(9).constructPrimitive(new LegacyProtoKey(serialized));
    }

    @Test
    public void eachPathMakesAnAeadWithItsPrefix() throws Exception {
        // The caller's manager: its keys are raw AES-GCM key bytes.
        PrimitiveRegistry.GLOBAL.managers.put("test.AesGcm", value -> new LegacyPrimitive(new AesGcmJce(value.toByteArray())));
        // TINK with id 0x01020304 gives 0x01 followed by 1, 2, 3, 4.
        roundTrip(legacy("test.AesGcm"), new byte[] {1, 1, 2, 3, 4});
        // CRUNCHY writes 0x00 and then the id, so id 5 gives 0, 0, 0, 0, 5.
        roundTrip(new KeyTypeDispatcher(7).constructPrimitive(new WrappedKey(SECRET, OutputPrefix.CRUNCHY, 5)), new byte[] {0, 0, 0, 0, 5});
        // RAW adds no prefix, and the null third argument is accepted.
        roundTrip(new KeyTypeDispatcher(0).constructPrimitive(new KeyHandle(SECRET, OutputPrefix.RAW, null)), new byte[0]);

        var adapter = new PlatformAdapter();
        // Each of the seven key classes must pass through getPrimitive wrapped in zz2 and give an
        // AEAD that emits OUTPUT_PREFIX.
        for (yy1 key : List.of(new c13(OUTPUT_PREFIX, SECRET), new t13(OUTPUT_PREFIX, SECRET), new y13(OUTPUT_PREFIX, SECRET), new l13(OUTPUT_PREFIX, SECRET), new c33(OUTPUT_PREFIX, SECRET), new d23(OUTPUT_PREFIX, SECRET), new e33(OUTPUT_PREFIX, SECRET))) {
            roundTrip(adapter.getPrimitive(new zz2(key)), PREFIX);
        }
        // constructPrimitive takes the key directly, with no zz2 wrapper.
        roundTrip(adapter.constructPrimitive(new y13(OUTPUT_PREFIX, SECRET)), PREFIX);

        byte[] mine = X25519.generatePrivateKey();
        byte[] theirs = X25519.generatePrivateKey();
        var dispatcher = new KeyTypeDispatcher(0);
        // Both sides get the same secret.
        assertArrayEquals(dispatcher.computeSharedSecret(mine, X25519.publicFromPrivate(theirs)), dispatcher.computeSharedSecret(theirs, X25519.publicFromPrivate(mine)));

        Provider provider = adapter.getInstance("SHA-256", null).getProvider();
        // A null provider lets the lookup choose one; passing that provider back must return a
        // digest from the same provider.
        assertSame(provider, adapter.getInstance("SHA-256", provider).getProvider());
    }

    @Test
    public void refusesWrongPrefixesTamperingUnknownKeysAndTypeUrls() throws Exception {
        Aead aead = qf3.create(new c13(OUTPUT_PREFIX, SECRET));
        for (int position : new int[] {4, 20}) {
            // Each pass makes a fresh ciphertext, so only one byte differs from a valid one.
            byte[] changed = roundTrip(aead, PREFIX);
            // Position 4 is the last prefix byte, which holds the key id. Position 20 lies past
            // the 5-byte prefix, in the body. Both flips must fail decryption.
            changed[position] ^= 1;
            assertThrows(GeneralSecurityException.class, () -> aead.decrypt(changed, PREFIX));
        }
        var unknown = new zz2(new yy1(OUTPUT_PREFIX, SECRET) {
        });
        // An anonymous yy1 subclass is a class the adapter does not know, and the error message
        // must say so.
        assertTrue(assertThrows(GeneralSecurityException.class, () -> new PlatformAdapter().getPrimitive(unknown)).getMessage().startsWith("Unknown key class"));
        // A type URL with no registered manager fails when the primitive is built.
        assertThrows(GeneralSecurityException.class, () -> legacy("test.Unregistered"));
    }

    @Test
    public void jceAndPureJavaChaChaReadEachOther() throws Exception {
        assertTrue(n33.isSupported());
        Provider jce = n33.getCipher().getProvider();
        // Each JCE cipher is paired with a bs2 built with 4 or 0 over the same key and associated
        // data. Each side must decrypt what the other encrypted, so both use one format.
        for (Aead[] pair : new Aead[][] {{new n33(KEY, PREFIX, jce), new bs2(4, KEY, PREFIX)}, {new u33(KEY, PREFIX, jce), new bs2(0, KEY, PREFIX)}}) {
            assertArrayEquals(KEY, pair[1].decrypt(pair[0].encrypt(KEY, PREFIX), PREFIX));
            assertArrayEquals(KEY, pair[0].decrypt(pair[1].encrypt(KEY, PREFIX), PREFIX));
        }
    }
}
