/*
 * Builds an ECIES private-key template as nested messages. A config carries curve, hash and salt;
 * a metadata message carries the DEM template; a params message combines both with the point
 * format; and an outer format message wraps params and is serialized as the template value. The
 * static block builds the public template from the primary DEM template with point format 3,
 * version 3 and no salt bytes.
 */
package unnamed;

/** {@link KeyTemplate}s for ECIES with AEAD and HKDF. */
@Deprecated
public final class EciesKeyTemplates {
  public static final KeyTemplate eciesKeyTemplate;

  static {
    byte[] emptySalt = new byte[0];
    KeyTemplate demTemplate = EciesTemplates.primaryTemplate;
    eciesKeyTemplate = createEciesKeyTemplate(4, 5, 3, demTemplate, 3, emptySalt);
    createEciesKeyTemplate(4, 5, 4, demTemplate, 5, emptySalt);
    createEciesKeyTemplate(4, 5, 3, EciesTemplates.alternateTemplate, 3, emptySalt);
  }

  // curveType and hashType are not read: the curve and hash setters apply fixed values.
  public static KeyTemplate createEciesKeyTemplate(
      int curveType,
      int hashType,
      int pointFormatType,
      KeyTemplate demTemplate,
      int version,
      byte[] salt) {
    MessageBuilder formatBuilder = ConfigMessage4.newBuilder();
    MessageBuilder configBuilder = ConfigType.newBuilder();
    // Each builder change is preceded by this guard. If build already ran, copyOnWrite gives the
    // builder a fresh instance, so the message already returned by build is not altered, and then
    // the flag is cleared.
    if (configBuilder.isBuilt) {
      configBuilder.copyOnWrite();
      configBuilder.isBuilt = false;
    }
    ConfigType.setCurve((ConfigType) configBuilder.instance);
    if (configBuilder.isBuilt) {
      configBuilder.copyOnWrite();
      configBuilder.isBuilt = false;
    }
    ConfigType.setHash((ConfigType) configBuilder.instance);
    // The whole salt array is wrapped, from offset 0 for salt.length bytes. A null salt fails here
    // on salt.length.
    BaseTask saltBytes = BaseTask.copyFrom(salt, 0, salt.length);
    if (configBuilder.isBuilt) {
      configBuilder.copyOnWrite();
      configBuilder.isBuilt = false;
    }
    ConfigType.setSalt((ConfigType) configBuilder.instance, saltBytes);
    ConfigType config = (ConfigType) configBuilder.build();
    MessageBuilder metadataBuilder = MetadataType.newBuilder();
    if (metadataBuilder.isBuilt) {
      metadataBuilder.copyOnWrite();
      metadataBuilder.isBuilt = false;
    }
    MetadataType.setTemplate((MetadataType) metadataBuilder.instance, demTemplate);
    MetadataType metadata = (MetadataType) metadataBuilder.build();
    MessageBuilder paramsBuilder = ConfigMessage.newBuilder();
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    ConfigMessage.setConfig((ConfigMessage) paramsBuilder.instance, config);
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    ConfigMessage.setMetadata((ConfigMessage) paramsBuilder.instance, metadata);
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    // The point format argument is stored in the params message's kind field.
    ConfigMessage.setKind((ConfigMessage) paramsBuilder.instance, pointFormatType);
    ConfigMessage params = (ConfigMessage) paramsBuilder.build();
    if (formatBuilder.isBuilt) {
      formatBuilder.copyOnWrite();
      formatBuilder.isBuilt = false;
    }
    ConfigMessage4.setConfig((ConfigMessage4) formatBuilder.instance, params);
    ProtoMessage format = (ConfigMessage4) formatBuilder.build();
    KeyTemplateBuilder builder = KeyTemplate.newBuilder();
    new EciesPrivateKeyManager();
    // The type URL names the key type the template is for. The version comes straight from the
    // argument, and the value is the serialized outer format message.
    builder.setTypeUrl("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
    builder.setVersion(version);
    builder.setValue(format.toByteString());
    return (KeyTemplate) builder.build();
  }
}
