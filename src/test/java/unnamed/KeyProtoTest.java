/*
 * Each case builds a KeyTypeDispatcher from an int or a DefaultSelector. It checks the material
 * kind, output prefix and id requirement of the serialized key, and also fields read from the
 * proto bytes by Tink's generated classes. Parsing goes the other way: protos built with Tink's
 * builders are parsed, and the parsed parameters are checked. The failure cases fix the exact
 * exception type and message for a refused variant, a wrong type URL, a wrong version, malformed
 * bytes and a wrong key size.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.KeyMaterialKind.*;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.EciesAeadHkdfPrivateKey;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HpkePrivateKey;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKey;
import com.google.protobuf.ByteString;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.Test;

// Keys to Tink's proto form and back, checked against Tink's own proto classes.
public class KeyProtoTest {
    /**
     * Two different byte strings let each assertion tell which one ended up in a field: A is used
     * as secret material, B as public or second key material.
     */
    static final ImmutableBytes A = ImmutableBytes.copyFrom(new byte[] {1, 2});
    static final ImmutableBytes B = ImmutableBytes.copyFrom(new byte[] {3});
    static final SecretKeyBytes SECRET = new SecretKeyBytes(A);

    static byte[] serialize(KeyTypeDispatcher dispatcher, Host key, Object... expected) throws GeneralSecurityException {
        SerializedKey serialized = dispatcher.serializeKey(key);
        // Material kind, output prefix and id requirement are compared as one list, so a mismatch
        // shows all three together.
        assertEquals(Arrays.asList(expected), Arrays.asList(serialized.keyMaterialKind, serialized.outputPrefix, serialized.idRequirement));
        return serialized.value.toByteArray();
    }

    @Test
    public void serializesEachKeyTypeToTinkProtos() throws Exception {
        var kms = new KmsEnvelopeKey(new KmsEnvelopeSpec(Alignment.TINK, "kms://kek"), 7);
        // The KMS key has no secret bytes: it serializes as REMOTE material with the TINK prefix
        // from its TINK alignment, and the kek URI comes through unchanged.
        assertEquals("kms://kek", KmsEnvelopeAeadKey.parseFrom(serialize(new KeyTypeDispatcher(0), kms, REMOTE, OutputPrefix.TINK, 7)).getParams().getKekUri());

        // AES key A and HMAC key B, a 16-byte IV, SHA512 and a 32-byte tag, under the CRUNCHY
        // alignment.
        var ctr = new AesCtrHmacKey(new AesCtrHmacSpec(Alignment.CRUNCHY, 16, "SHA512", 32), SECRET, new SecretKeyBytes(B), 5);
        var ctrProto = AesCtrHmacAeadKey.parseFrom(serialize(new KeyTypeDispatcher(1), ctr, SYMMETRIC, OutputPrefix.CRUNCHY, 5));
        assertEquals(16, ctrProto.getAesCtrKey().getParams().getIvSize());
        assertArrayEquals(A.data, ctrProto.getAesCtrKey().getKeyValue().toByteArray());
        // The hash name SHA512 has to come out as Tink's HashType enum value.
        assertEquals(HashType.SHA512, ctrProto.getHmacKey().getParams().getHash());

        // NO_PREFIX maps to the RAW output prefix, while the id 1 still comes through as given.
        var siv = new GcmSivKey(new KeySpec(Alignment.NO_PREFIX), SECRET, 1);
        assertArrayEquals(A.data, AesGcmSivKey.parseFrom(serialize(new KeyTypeDispatcher(3), siv, SYMMETRIC, OutputPrefix.RAW, 1)).getKeyValue().toByteArray());

        // The HPKE private key takes its prefix and its id 9 from the public key it wraps.
        var hpke = new HpkeSecretKey(new HpkePublicKey(new KeySpec(Alignment.TINK), B, 9), SECRET);
        var hpkeProto = HpkePrivateKey.parseFrom(serialize(new KeyTypeDispatcher(8), hpke, ASYMMETRIC_PRIVATE, OutputPrefix.TINK, 9));
        assertArrayEquals(B.data, hpkeProto.getPublicKey().getPublicKey().toByteArray());
        assertArrayEquals(A.data, hpkeProto.getPrivateKey().toByteArray());

        // For X25519 the public value B is stored as X alone, and the private bytes come from
        // SECRET. A DefaultSelector in place of an int also serializes the key.
        var x25519 = new EciesSecretKey(new EciesPublicKey(new EciesSpec(Alignment.TINK, EciesCurve.X25519), B, B, 2), SECRET, null);
        var eciesProto = EciesAeadHkdfPrivateKey.parseFrom(serialize(new KeyTypeDispatcher(new DefaultSelector()), x25519, ASYMMETRIC_PRIVATE, OutputPrefix.TINK, 2));
        assertArrayEquals(A.data, eciesProto.getKeyValue().toByteArray());
        assertArrayEquals(B.data, eciesProto.getPublicKey().getX().toByteArray());
    }

    /**
     * A P-256 private key given only as a number, with no secret bytes, and a null id under the
     * NO_PREFIX alignment.
     */
    static EciesSecretKey p256(BigInteger value) {
        var publicKey = new EciesPublicKey(new EciesSpec(Alignment.NO_PREFIX, EciesCurve.NIST_P256), B, B, null);
        return new EciesSecretKey(publicKey, null, new ResolvedValue(value));
    }

    // Left-padded to the curve's 33 bytes, with no sign byte; a longer value is refused.
    @Test
    public void encodesNistPrivateValuesAtTheCurvesLength() throws Exception {
        // bits 1 gives the value 1, padded to 33 bytes. bits 264 gives 2^263, whose BigInteger
        // form would be 34 bytes with a sign byte but must come out as 33.
        for (int bits : new int[] {1, 264}) {
            byte[] proto = serialize(new KeyTypeDispatcher(14), p256(BigInteger.ONE.shiftLeft(bits - 1)), ASYMMETRIC_PRIVATE, OutputPrefix.RAW, null);
            byte[] value = EciesAeadHkdfPrivateKey.parseFrom(proto).getKeyValue().toByteArray();
            assertEquals(Arrays.asList(33, bits), Arrays.asList(value.length, new BigInteger(1, value).bitLength()));
        }
        // 2^264 needs 265 bits, more than 33 bytes can hold, so serialization throws.
        assertThrows(GeneralSecurityException.class, () -> new KeyTypeDispatcher(14).serializeKey(p256(BigInteger.ONE.shiftLeft(264))));
    }

    @Test
    public void refusesVariantsWithoutAPrefixAndKeepsBuiltMessages() throws Exception {
        var key = new KmsEnvelopeKey(new KmsEnvelopeSpec(Alignment.CRUNCHY, "kms://kek"), 1);
        // The KMS key's CRUNCHY alignment is refused with exactly this message, while TINK was
        // accepted in the test above.
        assertEquals("Unable to serialize variant: CRUNCHY", assertThrows(GeneralSecurityException.class, () -> new KeyTypeDispatcher(0).serializeKey(key)).getMessage());

        MessageBuilder builder = AesCtrParamsProto.newBuilder();
        // The builder's message is changed in place before build.
        AesCtrParamsProto.setIvSize((AesCtrParamsProto) builder.instance, 12);
        LiteMessage first = builder.build();
        // After build, copyOnWrite separates the builder from the message already returned, so the
        // next change can't reach it.
        builder.copyOnWrite();
        AesCtrParamsProto.setIvSize((AesCtrParamsProto) builder.instance, 16);
        // first keeps 12 while the rebuilt message has 16; the values are stored as longs.
        assertEquals(Arrays.asList(12L, 16L), Arrays.asList(first.fields.get(1), builder.build().fields.get(1)));
    }

    /**
     * Tink's type URL prefix; each call appends the key type's proto name.
     */
    static final String URL = "type.googleapis.com/google.crypto.tink.";
    /**
     * 32 zero bytes, the size of an AES-256 or ChaCha20 key.
     */
    static final ByteString KEY = ByteString.copyFrom(new byte[32]);

    static Host parse(int variant, String type, byte[] value, OutputPrefix prefix) throws GeneralSecurityException {
        // Every parsed key is claimed as SYMMETRIC material with id 42, so the parsed id can be
        // checked.
        return new KeyTypeDispatcher(variant).parseKey(SerializedKey.create(URL + type, ByteSequence.copyFrom(value, 0, value.length), SYMMETRIC, prefix, 42));
    }

    static Host eax(int version) throws GeneralSecurityException {
        // Only the version, the IV size and the key are set; the proto carries no tag size.
        return parse(2, "AesEaxKey", AesEaxKey.newBuilder().setVersion(version).setParams(AesEaxParams.newBuilder().setIvSize(12)).setKeyValue(KEY).build().toByteArray(), OutputPrefix.TINK);
    }

    static Host cmac(int keySize) throws GeneralSecurityException {
        // The tag size is 10 and the key is the first keySize bytes of KEY, under the RAW prefix.
        return parse(5, "AesCmacKey", AesCmacKey.newBuilder().setParams(AesCmacParams.newBuilder().setTagSize(10)).setKeyValue(KEY.substring(0, keySize)).build().toByteArray(), OutputPrefix.RAW);
    }

    @Test
    public void parsesKeysAndParametersFromTinkProtos() throws Exception {
        var eax = (SymmetricKey) eax(0);
        var eaxSpec = (AesEaxSpec) eax.parameters;
        // The tag size 16 comes from the parser, not from the proto. The TINK prefix becomes the
        // TINK alignment, and id 42 is kept.
        assertEquals(Arrays.asList(32, 12, 16, Alignment.TINK, 42), Arrays.asList(eaxSpec.keySizeBytes, eaxSpec.ivSizeBytes, eaxSpec.tagSizeBytes, eaxSpec.variant, eax.idRequirement));

        var chaCha = (ChaChaPolyKey) parse(4, "ChaCha20Poly1305Key", ChaCha20Poly1305Key.newBuilder().setKeyValue(KEY).build().toByteArray(), OutputPrefix.LEGACY);
        // The LEGACY prefix parses to the CRUNCHY ChaCha variant, and all 32 key bytes are kept.
        assertEquals(Arrays.asList(ChaChaVariant.CRUNCHY, 32), Arrays.asList(chaCha.variant, chaCha.keyBytes.bytes.data.length));

        var cmacSpec = (AesCmacSpec) ((SymmetricKey) cmac(16)).parameters;
        // The RAW prefix parses to the NO_PREFIX alignment.
        assertEquals(Arrays.asList(16, 10, Alignment.NO_PREFIX), Arrays.asList(cmacSpec.keySizeBytes, cmacSpec.tagSizeBytes, cmacSpec.variant));

        FieldBundle xChaCha = new KeyTypeDispatcher(0).serializeParameters(new XChaChaSpec(Alignment.TINK));
        // The XChaCha format has only its version, 0, so its encoding is empty.
        assertEquals(Arrays.asList(URL + "XChaCha20Poly1305Key", 0, OutputPrefix.TINK), Arrays.asList(xChaCha.first, ((ByteSequence) xChaCha.second).size(), xChaCha.third));

        byte[] format = AesSivKeyFormat.newBuilder().setKeySize(64).build().toByteArray();
        // The two bytes are the whole encoded format: a field tag followed by the varint 64.
        var siv = (AesSivSpec) new KeyTypeDispatcher(0).parseParameters(FieldBundle.ofProtoParameters(URL + "AesSivKey", OutputPrefix.CRUNCHY, ByteSequence.copyFrom(format, 0, 2)));
        assertEquals(Arrays.asList(64, Alignment.CRUNCHY), Arrays.asList(siv.keySizeBytes, siv.variant));
    }

    @Test
    public void refusesWrongTypesVersionsBytesAndSizes() {
        byte[] key = KEY.toByteArray();
        // A type URL that the EAX parser doesn't own throws IllegalArgumentException, not
        // GeneralSecurityException.
        assertEquals("Wrong type URL in call to AesEaxProtoSerialization.parseKey", assertThrows(IllegalArgumentException.class, () -> parse(2, "AesCmacKey", key, OutputPrefix.RAW)).getMessage());
        // Version 1 parses as a proto but fails the version check.
        assertEquals("Only version 0 keys are accepted", assertThrows(GeneralSecurityException.class, () -> eax(1)).getMessage());
        // A length that runs past the end is not a proto.
        assertEquals("Parsing AesEaxKey failed", assertThrows(GeneralSecurityException.class, () -> parse(2, "AesEaxKey", new byte[] {0x1a, 5}, OutputPrefix.RAW)).getMessage());
        // A 20-byte CMAC key is refused with a parse-failure message naming AesCmacKey.
        assertEquals("Parsing AesCmacKey failed", assertThrows(GeneralSecurityException.class, () -> cmac(20)).getMessage());
    }
}
