/*
 * Serves as a key factory for one of three key families, chosen by variant: 0 serves the AES GCM
 * templates, 1 the XChaCha20-Poly1305 ones, and any other value the HMAC ones. Every method
 * switches on variant the same way. keyTemplates names the formats, parseKey decodes a format from
 * bytes, validateKey checks it, and createKey turns it into key data filled with fresh random
 * bytes. The formats handed to the later methods must match the variant, because each branch casts
 * them to its family's type without checking.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MultiKeyTypeManager extends KeyFactoryBase {
    /**
     * Fixed for the instance's life; any value other than 0 or 1 falls to the HMAC branches.
     */
    public final int variant;

    public MultiKeyTypeManager(KeyManagerBase keyManager, Class cls, int variant) {
        super(cls);
        this.variant = variant;
    }

    @Override
    public final Map keyTemplates() {
        switch (this.variant) {
            case 0: {
                HashMap<String, KeyFormatEntry> hashMap = new HashMap<>();
                // The first argument follows the name, 16 for the 128 entries and 32 for the 256
                // entries; each _RAW twin differs only in passing 3 instead of 1.
                hashMap.put("AES128_GCM", KeyFormats.aesGcmKeyFormat(16, 1));
                hashMap.put("AES128_GCM_RAW", KeyFormats.aesGcmKeyFormat(16, 3));
                hashMap.put("AES256_GCM", KeyFormats.aesGcmKeyFormat(32, 1));
                hashMap.put("AES256_GCM_RAW", KeyFormats.aesGcmKeyFormat(32, 3));
                // Each call builds a new map and returns it read-only, so callers can't add or
                // replace templates.
                return Collections.unmodifiableMap(hashMap);
            }
            case 1: {
                HashMap<String, KeyFormatEntry> hashMap = new HashMap<>();
                // Both entries share the default format instance and differ only in the trailing 1
                // or 3, as in the AES entries.
                hashMap.put("XCHACHA20_POLY1305", new KeyFormatEntry(XChaChaKeyFormat.getDefaultInstance(), 1));
                hashMap.put("XCHACHA20_POLY1305_RAW", new KeyFormatEntry(XChaChaKeyFormat.getDefaultInstance(), 3));
                return Collections.unmodifiableMap(hashMap);
            }
        }
        // Reached for every variant other than 0 and 1. The second argument is the tag length in
        // bytes matching the name (16 for 128BITTAG, 32 for 256BITTAG, 64 for 512BITTAG). The
        // SHA256 names pass 32 and 5, the SHA512 names 64 and 6, and the _RAW names end in 3
        // instead of 1.
        HashMap<String, KeyFormatEntry> hashMap = new HashMap<>();
        hashMap.put("HMAC_SHA256_128BITTAG", KeyFormats.hmacKeyFormat(32, 16, 5, 1));
        hashMap.put("HMAC_SHA256_128BITTAG_RAW", KeyFormats.hmacKeyFormat(32, 16, 5, 3));
        hashMap.put("HMAC_SHA256_256BITTAG", KeyFormats.hmacKeyFormat(32, 32, 5, 1));
        hashMap.put("HMAC_SHA256_256BITTAG_RAW", KeyFormats.hmacKeyFormat(32, 32, 5, 3));
        hashMap.put("HMAC_SHA512_128BITTAG", KeyFormats.hmacKeyFormat(64, 16, 6, 1));
        hashMap.put("HMAC_SHA512_128BITTAG_RAW", KeyFormats.hmacKeyFormat(64, 16, 6, 3));
        hashMap.put("HMAC_SHA512_256BITTAG", KeyFormats.hmacKeyFormat(64, 32, 6, 1));
        hashMap.put("HMAC_SHA512_256BITTAG_RAW", KeyFormats.hmacKeyFormat(64, 32, 6, 3));
        hashMap.put("HMAC_SHA512_512BITTAG", KeyFormats.hmacKeyFormat(64, 64, 6, 1));
        hashMap.put("HMAC_SHA512_512BITTAG_RAW", KeyFormats.hmacKeyFormat(64, 64, 6, 3));
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final KeyParameters parseKey(ByteSource source) throws InvalidMessageException {
        switch (this.variant) {
            case 0: {
                return VersionMessage.parseFrom(source, EmptyMapHolder.getInstance());
            }
            case 1: {
                return XChaChaKeyFormat.parseFrom(source, EmptyMapHolder.getInstance());
            }
        }
        return ProtoRequest.parseFrom(source, EmptyMapHolder.getInstance());
    }

    @Override
    public final void validateKey(KeyParameters keyParameters) throws GeneralSecurityException {
        switch (this.variant) {
            case 0: {
                // Only the AES branch checks a size: its version value goes to validateAesKeySize,
                // and createKey uses the same value as the count of random key bytes.
                KeySizeValidator.validateAesKeySize(((VersionMessage) keyParameters).getVersion());
                return;
            }
            case 1: {
                // XChaCha formats get no check beyond the cast, which throws ClassCastException
                // for a format of another type.
                XChaChaKeyFormat keyFormat = (XChaChaKeyFormat) keyParameters;
                return;
            }
        }
        final ProtoRequest request = (ProtoRequest) keyParameters;
        // Counts below 16 are rejected as too short; for example, 15 fails, while 16 goes on to
        // payload validation.
        if (request.getCount() >= 16) {
            KeyFormats.validateHmacParams(request.getPayload());
            return;
        }
        throw new GeneralSecurityException("key too short");
    }

    @Override
    public final Object createKey(KeyParameters keyParameters) {
        switch (this.variant) {
            case 0:
                MessageBuilder builder = AesGcmKeyData.newBuilder();
                // The number of random key bytes comes from the format's version value, the same
                // value validateKey passes to validateAesKeySize.
                byte[] keyBytes = RandomBytes.generate(((VersionMessage) keyParameters).getVersion());
                ByteSource keyValue = ByteSource.copyFrom(keyBytes, 0, keyBytes.length);
                // This guard recurs before every setter: a builder flagged as built calls
                // copyOnWrite and clears the flag. Any setter added here needs the same three
                // lines first.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                AesGcmKeyData.setKeyValue((AesGcmKeyData) builder.instance, keyValue);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }

                AesGcmKeyData.setDefaultVersion((AesGcmKeyData) builder.instance);
                return (AesGcmKeyData) builder.build();
            case 1:
                XChaChaKeyFormat format = (XChaChaKeyFormat) keyParameters;
                builder = XChaChaKeyData.newBuilder();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                XChaChaKeyData.setDefaultVersion((XChaChaKeyData) builder.instance);
                // XChaCha keys always get 32 random bytes, whatever format is passed.
                keyBytes = RandomBytes.generate(32);
                keyValue = ByteSource.copyFrom(keyBytes, 0, keyBytes.length);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                XChaChaKeyData.setKeyValue((XChaChaKeyData) builder.instance, keyValue);
                return (XChaChaKeyData) builder.build();
            default:
                ProtoRequest request = (ProtoRequest) keyParameters;
                builder = ProtoSettings2.newBuilder();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }

                // The request's payload settings go into the header, and request.getCount() sets
                // how many random bytes form the key (for example, 32 bytes for a count of 32).
                ProtoSettings2.clearStatus((ProtoSettings2) builder.instance);
                ProtoSettings settings = request.getPayload();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ProtoSettings2.setHeader((ProtoSettings2) builder.instance, settings);
                keyBytes = RandomBytes.generate(request.getCount());
                keyValue = ByteSource.copyFrom(keyBytes, 0, keyBytes.length);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ProtoSettings2.setPayload((ProtoSettings2) builder.instance, keyValue);
                return (ProtoSettings2) builder.build();
        }
    }
}
