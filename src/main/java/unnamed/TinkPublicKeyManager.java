/*
 * A Tink key manager whose variant is fixed at construction and selects one of three key types.
 * Each override switches on the variant to choose the parameter class, primitive factory,
 * validation, parser, type URL and version. Variant 0 covers AES-GCM-SIV keys, 1 ECIES-AEAD-HKDF
 * public keys, and 2 HPKE public keys.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class TinkPublicKeyManager extends KeyManagerBase {
  // 0: AES-GCM-SIV key, 1: ECIES-AEAD-HKDF public key, 2: HPKE public key
  public final int variant;

  public TinkPublicKeyManager(final int variant) {
    // super needs the parameter class and factory before any field can be set, so static helpers
    // derive them from the argument.
    super(getKeyParamsClass(variant), getKeyArgs(variant));
    this.variant = variant;
  }

  private static Class<? extends KeyParameters> getKeyParamsClass(final int variant) {
    switch (variant) {
      case 1:
        return ProtoConfig.class;
      case 2:
        return HpkeKey.class;
      default:
        return ProtobufMessage.class;
    }
  }

  private static KeyArgs getKeyArgs(final int variant) {
    switch (variant) {
      case 1:
        return new HybridPrimitiveFactory(HybridEncryptPrimitive.class, 1);
      case 2:
        return new HybridPrimitiveFactory(HybridEncryptPrimitive.class, 2);
      default:
        return new SignaturePrimitiveFactory(AeadPrimitive.class);
    }
  }

  /**
   * Builds a key format proto holding the given version and pairs it with prefixType in a
   * KeyFormatEntry.
   */
  public static KeyFormatEntry newKeyFormat(int version, final int prefixType) {
    KeyFormatBuilder builder = KeyFormatProto.newBuilder();
    if (builder.isMutable) {
      builder.copyOnWrite();
      builder.isMutable = false;
    }
    KeyFormatProto.setVersion((KeyFormatProto) builder.instance, version);

    KeyFormatProto format = (KeyFormatProto) builder.build();
    return new KeyFormatEntry(format, prefixType);
  }

  @Override
  public KeyFactoryBase keyFactory() {
    // Only variant 0 supplies its own key factory; other variants go to the superclass.
    if (this.variant == 0) {
      return new ProtoKeyFactory(this, KeyFormatProto.class);
    }
    super.keyFactory();
    throw null;
  }

  @Override
  public final void validateKey(KeyParameters e) throws GeneralSecurityException {
    // Each branch calls validateVersion with the key's field and 0 before its type-specific
    // checks. Variant 2 also rejects a key that has no HPKE params.
    switch (this.variant) {
      case 0:
        int flags = ((ProtobufMessage) e).getBitField();
        Validators.validateVersion(flags, 0);
        Validators.validateAesKeySize(((ProtobufMessage) e).getData().getKeySize());
        return;
      case 1:
        ProtoConfig rs = (ProtoConfig) e;
        Validators.validateVersion(rs.getFlags(), 0);
        KeyValidators.validateSettings(rs.getSettings());
        return;
      default:
        HpkeKey kv = (HpkeKey) e;
        Validators.validateVersion(kv.getFlags(), 0);
        if (!kv.hasKeyParams()) {
          throw new GeneralSecurityException("Missing HPKE key params.");
        }
        HpkeValidators.validateKeyParams(kv.getParams());
    }
  }

  @Override
  public final KeyParameters parseKey(ProtoBytes tum) throws ProtoParseException {
    switch (variant) {
      case 0:
        return ProtobufMessage.parseFrom(tum, EmptyMapHolder.getInstance());
      case 1:
        return ProtoConfig.parseFrom(tum, EmptyMapHolder.getInstance());
      default:
        return HpkeKey.parseFrom(tum, EmptyMapHolder.getInstance());
    }
  }

  @Override
  public final String getKeyTypeUrl() {
    switch (variant) {
      case 0:
        // These type URLs identify the key types Tink records in keysets, so they must match
        // exactly.
        return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
      case 1:
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
      default:
        return "type.googleapis.com/google.crypto.tink.HpkePublicKey";
    }
  }

  @Override
  public final int getVersion() {
    switch (variant) {
      case 0:
        return 3;
      default:
        return 5;
    }
  }
}
