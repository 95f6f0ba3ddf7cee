/*
 * Converts keys and parameters for several key types in one class, choosing the branch from a
 * variant number fixed at construction. serializeKey turns a key object into protobuf bytes
 * together with a type URL, material kind, output prefix and id requirement. parseKey goes the
 * other way for three key types, and constructPrimitive wraps a key in an object that carries out
 * its operation. The parameter methods and computeSharedSecret ignore variant. accept makes one
 * synchronous binder call to an SMS retriever service and hands it a callback that wraps the given
 * task source.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * Each instance handles only the methods whose cases match its variant. Any other value falls to
 * the default branch, so a mismatched variant shows up as a ClassCastException on the key cast.
 */
public final class KeyTypeDispatcher implements KeySerializationFunction, KeyParsingFunction, ParametersSerializationFunction, ParametersParsingFunction, PrimitiveConstructionFunction, SharedSecretFunction, ServiceCall {

    // Selects which key type or operation this instance handles.
    public final int variant;

    /**
     * The selector argument is not read. Every instance built this way has variant 14, which no
     * switch names, so each switch takes its default branch.
     */
    public KeyTypeDispatcher(DefaultSelector selector) {
        this.variant = 14;
    }

    /**
     * The switches below name 0, 1, 3 and 8 for serializeKey, 2 and 4 for parseKey, and 7 and 9
     * for constructPrimitive. Any other value reaches the default branches.
     */
    public KeyTypeDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object constructPrimitive(Host key) throws GeneralSecurityException {
        Object result;

        switch(this.variant) {
            case 7:
                result = WrappedKeyPrimitives.create((WrappedKey) key);
                break;

            case 9: {
                LegacyProtoKey legacyKey = (LegacyProtoKey) key;
                AccessContext access = AccessContext.DEFAULT;
                SerializedKey serialization = legacyKey.serialization;
                // Access is checked against the serialized form before its raw protobuf value is
                // handed to the registry.
                LegacyProtoKey.checkAccess(serialization, access);

                // Looks up the manager registered for this type URL in the global registry and
                // builds the primitive straight from the serialized value bytes.
                LegacyPrimitive primitive = (LegacyPrimitive) PrimitiveRegistry.GLOBAL.getManager(LegacyPrimitive.class, serialization.typeUrl).getPrimitive(serialization.value);

                // Computes the prefix bytes from the output prefix kind and the id requirement,
                // then pairs them with the primitive.
                byte[] prefix = ParcelWriteHelper.outputPrefixBytes(serialization.outputPrefix, serialization.idRequirement).toByteArray();
                result = new PrefixedPrimitive(primitive, prefix);
                break;
            }

            default: {
                KeyHandle handle = (KeyHandle) key;
                // This branch, which includes variant 14, returns directly instead of going
                // through result.
                return new KeyHandlePrimitive(handle);
            }
        }

        return result;
    }

    @Override
    public final SerializedKey serializeKey(Host key) throws GeneralSecurityException {
        SerializedKey result;

        switch(this.variant) {
            case 0: {
                KmsEnvelopeKey envelopeKey = (KmsEnvelopeKey) key;
                MessageBuilder keyBuilder = KmsEnvelopeKeyProto.newBuilder();
                KmsEnvelopeParamsProto paramsProto = EnvelopeProtoConverter.toParamsProto(envelopeKey.parameters);
                // Every direct write to builder.instance in this method comes right after a
                // copyOnWrite call. Keep that pairing when adding setters.
                keyBuilder.copyOnWrite();
                KmsEnvelopeKeyProto.setParams((KmsEnvelopeKeyProto) keyBuilder.instance, paramsProto);
                LiteralBytes serializedKey = ((KmsEnvelopeKeyProto) keyBuilder.build()).toByteString();
                Alignment keyVariant = envelopeKey.parameters.variant;
                // Only parameters go into this proto, with no key bytes, and the material is
                // marked REMOTE.
                KeyMaterialKind materialKind = KeyMaterialKind.REMOTE;
                OutputPrefix outputPrefix;
                // Only two variants are mapped: TINK gives the TINK prefix and NO_PREFIX gives
                // RAW. Any other variant stops serialization with a GeneralSecurityException that
                // names it.
                if (Alignment.TINK == keyVariant) {
                    outputPrefix = OutputPrefix.TINK;
                } else {
                    if (Alignment.NO_PREFIX != keyVariant) {
                        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(keyVariant)));
                    }

                    outputPrefix = OutputPrefix.RAW;
                }

                // The id requirement is passed through unchanged from the key.
                result = SerializedKey.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", serializedKey, materialKind, outputPrefix, envelopeKey.idRequirement);
                break;
            }

            case 1: {
                AesCtrHmacKey aesCtrHmacKey = (AesCtrHmacKey) key;
                MessageBuilder keyBuilder = AesCtrHmacKeyProto.newBuilder();
                // Builds the nested messages from the inside out. The AES-CTR params go into the
                // AES-CTR key, and that key goes into the combined key. The HMAC key is then built
                // the same way.
                MessageBuilder aesCtrKey = AesCtrKeyProto.newBuilder();
                MessageBuilder aesCtrParams = AesCtrParamsProto.newBuilder();
                int ivSize = aesCtrHmacKey.parameters.ivSize;
                aesCtrParams.copyOnWrite();
                AesCtrParamsProto.setIvSize((AesCtrParamsProto) aesCtrParams.instance, ivSize);
                AesCtrParamsProto aesCtrParamsProtobuf = (AesCtrParamsProto) aesCtrParams.build();
                aesCtrKey.copyOnWrite();
                AesCtrKeyProto.setParams((AesCtrKeyProto) aesCtrKey.instance, aesCtrParamsProtobuf);
                // The key bytes are copied out to a plain array and then into a new byte sequence
                // for the proto field.
                byte[] aesKeyValue = aesCtrHmacKey.aesKeyBytes.bytes.toByteArray();
                LiteralBytes aesKeyBytes = ByteSequence.copyFrom(aesKeyValue, 0, aesKeyValue.length);
                aesCtrKey.copyOnWrite();
                AesCtrKeyProto.setKeyValue((AesCtrKeyProto) aesCtrKey.instance, aesKeyBytes);
                AesCtrKeyProto aesCtrKeyProtobuf = (AesCtrKeyProto) aesCtrKey.build();
                keyBuilder.copyOnWrite();
                AesCtrHmacKeyProto.setAesCtrKey((AesCtrHmacKeyProto) keyBuilder.instance, aesCtrKeyProtobuf);
                MessageBuilder hmacKeyBuilder = HmacKeyProto.newBuilder();
                AesCtrHmacSpec keyParams = aesCtrHmacKey.parameters;
                // The HMAC parameters come from the combined key's parameters. The variant of
                // those same parameters later sets the output prefix.
                HmacParamsProto hmacParamsProtobuf = KeyProtoConverters.toHmacParamsProto(keyParams);
                hmacKeyBuilder.copyOnWrite();
                HmacKeyProto.setParams((HmacKeyProto) hmacKeyBuilder.instance, hmacParamsProtobuf);
                byte[] hmacKeyValue = aesCtrHmacKey.hmacKeyBytes.bytes.toByteArray();
                LiteralBytes hmacKeyBytes = ByteSequence.copyFrom(hmacKeyValue, 0, hmacKeyValue.length);
                hmacKeyBuilder.copyOnWrite();
                HmacKeyProto.setKeyValue((HmacKeyProto) hmacKeyBuilder.instance, hmacKeyBytes);
                HmacKeyProto hmacKeyProtobuf = (HmacKeyProto) hmacKeyBuilder.build();
                keyBuilder.copyOnWrite();
                AesCtrHmacKeyProto.setHmacKey((AesCtrHmacKeyProto) keyBuilder.instance, hmacKeyProtobuf);
                LiteralBytes serializedKey = ((AesCtrHmacKeyProto) keyBuilder.build()).toByteString();
                KeyMaterialKind materialKind = KeyMaterialKind.SYMMETRIC;
                OutputPrefix outputPrefix = KeyProtoConverters.toOutputPrefix(keyParams.variant);
                result = SerializedKey.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", serializedKey, materialKind, outputPrefix, aesCtrHmacKey.idRequirement);
                break;
            }

            case 3: {
                GcmSivKey gcmSivKey = (GcmSivKey) key;
                MessageBuilder keyBuilder = AesGcmSivKeyProto.newBuilder();
                byte[] keyValue = gcmSivKey.keyBytes.bytes.toByteArray();
                LiteralBytes keyBytes = ByteSequence.copyFrom(keyValue, 0, keyValue.length);
                keyBuilder.copyOnWrite();
                AesGcmSivKeyProto.setKeyValue((AesGcmSivKeyProto) keyBuilder.instance, keyBytes);
                AesGcmSivKeyProto keyProto = (AesGcmSivKeyProto) keyBuilder.build();
                KeyMaterialKind materialKind = KeyMaterialKind.SYMMETRIC;
                // Only the key bytes go into this proto; no parameter message is set. The output
                // prefix follows the key's parameter variant.
                result = SerializedKey.create("type.googleapis.com/google.crypto.tink.AesGcmSivKey", keyProto.toByteString(), materialKind, KeyEncoding.toOutputPrefix(gcmSivKey.parameters.variant), gcmSivKey.idRequirement);
                break;
            }

            case 8: {
                HpkeSecretKey hpkeKey = (HpkeSecretKey) key;
                MessageBuilder hpkePrivateKey = HpkePrivateKeyProto.newBuilder();
                hpkePrivateKey.copyOnWrite();
                HpkePrivateKeyProto.resetVersion((HpkePrivateKeyProto) hpkePrivateKey.instance);
                // The private key message embeds the full public key proto next to the private
                // bytes.
                HpkePublicKeyProto publicKeyProto = HpkeProtoConverter.toPublicKeyProto(hpkeKey.publicKey);
                hpkePrivateKey.copyOnWrite();
                HpkePrivateKeyProto.setPublicKey((HpkePrivateKeyProto) hpkePrivateKey.instance, publicKeyProto);
                byte[] privateKeyValue = hpkeKey.privateKeyBytes.bytes.toByteArray();
                LiteralBytes privateKey = ByteSequence.copyFrom(privateKeyValue, 0, privateKeyValue.length);
                hpkePrivateKey.copyOnWrite();
                HpkePrivateKeyProto.setPrivateKey((HpkePrivateKeyProto) hpkePrivateKey.instance, privateKey);
                // The output prefix follows the public key's parameter variant. The id requirement
                // comes from getIdRequirement rather than a field.
                result = SerializedKey.create("type.googleapis.com/google.crypto.tink.HpkePrivateKey", ((HpkePrivateKeyProto) hpkePrivateKey.build()).toByteString(), KeyMaterialKind.ASYMMETRIC_PRIVATE, HpkeProtoConverter.toOutputPrefix(hpkeKey.publicKey.parameters.variant), hpkeKey.getIdRequirement());
                break;
            }

            default: {
                // Reached by every variant other than 0, 1, 3 and 8, including 14.
                EciesSecretKey eciesKey = (EciesSecretKey) key;
                MessageBuilder eciesKeyBuilder = EciesPrivateKeyProto.newBuilder();
                eciesKeyBuilder.copyOnWrite();
                EciesPrivateKeyProto.resetVersion((EciesPrivateKeyProto) eciesKeyBuilder.instance);

                EciesPublicKeyProto publicKeyProto = EciesProtoConverter.toPublicKeyProto(eciesKey.publicKey);
                eciesKeyBuilder.copyOnWrite();
                EciesPrivateKeyProto.setPublicKey((EciesPrivateKeyProto) eciesKeyBuilder.instance, publicKeyProto);

                EciesSpec eciesParams = eciesKey.publicKey.parameters;
                byte[] keyValue;
                LiteralBytes keyBytes;
                // X25519 private keys are stored as their raw bytes. Other curves take the private
                // integer and convert it with toFixedLengthBytes to the length that encodingLength
                // gives for the curve.
                if (eciesParams.curveType.equals(EciesCurve.X25519)) {
                    keyValue = eciesKey.privateKeyBytes.bytes.toByteArray();
                    keyBytes = ByteSequence.copyFrom(keyValue, 0, keyValue.length);
                    eciesKeyBuilder.copyOnWrite();
                    EciesPrivateKeyProto.setKeyValue((EciesPrivateKeyProto) eciesKeyBuilder.instance, keyBytes);
                }

                else {
                    int encLength = EciesProtoConverter.encodingLength(eciesParams.curveType);
                    BigInteger value = (BigInteger) eciesKey.privateValue.value;
                    keyValue = KeyEncoding.toFixedLengthBytes(value, encLength);
                    keyBytes = ByteSequence.copyFrom(keyValue, 0, keyValue.length);
                    eciesKeyBuilder.copyOnWrite();
                    EciesPrivateKeyProto.setKeyValue((EciesPrivateKeyProto) eciesKeyBuilder.instance, keyBytes);
                }

                EciesPrivateKeyProto eciesKeyProtobuf = (EciesPrivateKeyProto) eciesKeyBuilder.build();
                LiteralBytes serializedKey = eciesKeyProtobuf.toByteString();
                KeyMaterialKind materialKind = KeyMaterialKind.ASYMMETRIC_PRIVATE;
                OutputPrefix outputPrefix = EciesProtoConverter.toOutputPrefix(eciesParams.variant);
                result = SerializedKey.create("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey", serializedKey, materialKind, outputPrefix, eciesKey.getIdRequirement());
                break;
            }
        }
        return result;
    }

    @Override
    public void accept(Object clientObject, Object sourceObject) {
        try {
            // Both arguments arrive as Object and are cast, so the client must come first and the
            // task source second.
            SmsRetrieverClient client = (SmsRetrieverClient) clientObject;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;

            SmsRetrieverServiceProxy service = client.getService();
            // The callback stub wraps the task source and goes into the request as a strong
            // binder.
            TaskCallbackStub callback = new TaskCallbackStub(1, taskCompletionSource);

            Parcel data = Parcel.obtain();
            // The interface token is written first, as the receiving side of a binder transaction
            // reads it before the arguments.
            data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            data.writeStrongBinder(callback);

            Parcel reply = Parcel.obtain();

            try {
                // Flags are 0, so this is a synchronous call with a reply parcel.
                service.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // Rethrows any exception the service wrote into the reply.
                reply.readException();

            } finally {
                // Both parcels are recycled whether or not transact or readException throws.
                data.recycle();
                reply.recycle();
            }

        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw is never reached. It only tells the
            // compiler the catch block ends here. Checked exceptions leave accept as they are,
            // even though it declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public byte[] computeSharedSecret(byte[] privateKey, byte[] peerPublicKey) throws InvalidKeyException {
        // Delegates directly, passing both arrays as given.
        return CryptoHelpers.computeSharedSecret(privateKey, peerPublicKey);
    }

    @Override
    public Host parseKey(SerializedKey serialization) throws GeneralSecurityException {
        Host result = null;

        switch(this.variant) {
            case 2: {
                // A type URL that does not match goes to ArgumentFailures.raise instead of being
                // parsed.
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        // Parses with an empty extension registry, then rejects any version other
                        // than 0.
                        AesEaxKeyProto aesEaxKeyProtobuf = AesEaxKeyProto.parseFrom(serialization.value, ProtoExtensions.EMPTY);
                        if (aesEaxKeyProtobuf.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        AesEaxSpecBuilder paramsBuilder = AesEaxSpec.builder();
                        // The key size is the length of the stored key bytes, so 32 stored bytes
                        // give a 32-byte key. The IV size comes from the proto params, and the tag
                        // size uses the builder default.
                        paramsBuilder.setKeySizeBytes(aesEaxKeyProtobuf.getKeyValue().size());
                        paramsBuilder.setIvSizeBytes(aesEaxKeyProtobuf.getParams().getIvSize());
                        paramsBuilder.setDefaultTagSize();
                        // The output prefix of the serialization decides the variant.
                        paramsBuilder.variant = AesEaxVariants.fromOutputPrefix(serialization.outputPrefix);
                        AesEaxSpec aesEaxParams = paramsBuilder.build();

                        // FieldBundle serves as a three-slot builder: first holds the parameters,
                        // second the secret bytes, and third the id requirement.
                        FieldBundle eaxKeyBuilder = new FieldBundle();
                        eaxKeyBuilder.second = null;
                        eaxKeyBuilder.third = null;
                        eaxKeyBuilder.first = aesEaxParams;
                        byte[] keyData = aesEaxKeyProtobuf.getKeyValue().toByteArray();
                        SecretKeyBytes keyBytes = new SecretKeyBytes(ImmutableBytes.copyFrom(keyData));
                        eaxKeyBuilder.second = keyBytes;
                        eaxKeyBuilder.third = serialization.idRequirement;
                        result = eaxKeyBuilder.buildAesEaxKey();
                    } catch (ProtoParseException caught) {
                        SecurityFailures.raise("Parsing AesEaxKey failed");
                    }
                } else {
                    ArgumentFailures.raise("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
                }
                return result;
            }

            case 4: {
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        ChaChaKeyProto chaCha20Poly1305KeyProtobuf = ChaChaKeyProto.parseFrom(serialization.value, ProtoExtensions.EMPTY);
                        if (chaCha20Poly1305KeyProtobuf.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The variant comes from the output prefix. This code does not check the
                        // key length and leaves that to ChaChaPolyKey.create.
                        ChaChaVariant chaChaVariant = Host.toChaChaVariant(serialization.outputPrefix);
                        byte[] keyData = chaCha20Poly1305KeyProtobuf.getKeyValue().toByteArray();
                        SecretKeyBytes keyBytes = new SecretKeyBytes(ImmutableBytes.copyFrom(keyData));

                        result = ChaChaPolyKey.create(chaChaVariant, keyBytes, serialization.idRequirement);
                    } catch (ProtoParseException caught) {
                        SecurityFailures.raise("Parsing ChaCha20Poly1305Key failed");
                    }
                } else {
                    ArgumentFailures.raise("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
                }
                return result;
            }

            default: {
                // Reached for variant 14 and any value other than 2 and 4.
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        AesCmacKeyProto aesCmacKeyProtobuf = AesCmacKeyProto.parseFrom(serialization.value, ProtoExtensions.EMPTY);
                        if (aesCmacKeyProtobuf.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        FieldBundle cmacParamsBuilder = AesCmacSpec.builder();

                        cmacParamsBuilder.setKeySizeBytes(aesCmacKeyProtobuf.getKeyValue().size());
                        // The tag size comes from the proto params, and the key size from the
                        // length of the stored bytes.
                        cmacParamsBuilder.setTagSizeBytes(aesCmacKeyProtobuf.getParams().getTagSize());
                        cmacParamsBuilder.third = KeyProtoConverters.toCmacVariant(serialization.outputPrefix);
                        AesCmacSpec cmacParams = cmacParamsBuilder.buildAesCmacSpec();

                        FieldBundle cmacKeyBuilder = new FieldBundle();
                        cmacKeyBuilder.second = null;
                        cmacKeyBuilder.third = null;
                        cmacKeyBuilder.first = cmacParams;

                        byte[] keyData = aesCmacKeyProtobuf.getKeyValue().toByteArray();
                        SecretKeyBytes keyBytes = new SecretKeyBytes(ImmutableBytes.copyFrom(keyData));
                        cmacKeyBuilder.second = keyBytes;
                        cmacKeyBuilder.third = serialization.idRequirement;
                        result = cmacKeyBuilder.buildAesCmacKey();
                    } catch (ProtoParseException | IllegalArgumentException e) {
                        SecurityFailures.raise("Parsing AesCmacKey failed");
                    }
                } else {
                    ArgumentFailures.raise("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                }
                return result;
            }
        }
    }

    @Override
    public FieldBundle serializeParameters(KeySpec parameters) throws GeneralSecurityException {
        // Ignores variant. It always writes the XChaCha20Poly1305 type URL, the prefix derived
        // from the parameters' variant, and the bytes of an empty default key format.
        return FieldBundle.ofProtoParameters("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", CryptoHelpers.toOutputPrefix(((XChaChaSpec) parameters).variant), XChaChaKeyFormatProto.getDefaultInstance().toByteString());
    }

    @Override
    public KeySpec parseParameters(FieldBundle serialization) throws GeneralSecurityException {
        // The bundle slots are read as the type URL in first, the format bytes in second and the
        // output prefix in third.
        String typeUrl = (String) serialization.first;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            AesSivKeyFormatProto formatProto;
            try {
                formatProto = AesSivKeyFormatProto.parseFrom((ByteSequence) serialization.second, ProtoExtensions.EMPTY);
                if (formatProto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
            } catch (ProtoParseException th) {
                throw new GeneralSecurityException("Parsing AesSivParameters failed: ", th);
            }
            AesSivSpecBuilder aesSivParamsBuilder = AesSivSpec.builder();
            // Only the key size and the variant derived from the prefix are taken from the format.
            aesSivParamsBuilder.setKeySizeBytes(formatProto.getKeySize());
            aesSivParamsBuilder.variant = AesSivVariants.fromOutputPrefix((OutputPrefix) serialization.third);
            return aesSivParamsBuilder.build();
        }

        // A wrong type URL is reported with the URL appended to the message.
        ArgumentFailures.raise(KindUtils.concat("Wrong type URL in call to AesSivParameters.parseParameters: ", typeUrl));
        return null;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not.
        // This method never returns normally.
        throw (T) thrown;
    }
}
