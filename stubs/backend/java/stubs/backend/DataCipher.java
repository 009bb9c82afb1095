// Stand-in for the app's REST backend (test code, this machine only): the API's "data" field
// encryption, the protocol's own format: Base64(ciphertext) + "---" + Base64(iv). The key is the
// UTF-8 bytes of the data key; key algorithm and transformation come from the settings file.
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class DataCipher {
    private static final String SEPARATOR = "---";
    private final SecretKeySpec key;
    private final String transformation;

    DataCipher(String key, String keyAlgorithm, String transformation) {
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), keyAlgorithm);
        this.transformation = transformation;
    }

    /** Returns null when the settings hold no data key. */
    static DataCipher fromSettings(Settings s) {
        String key = s.get("api.data.key", null);
        if (key == null) return null;
        return new DataCipher(key, s.get("api.data.key_algorithm", "AES"),
                s.get("api.data.cipher", "AES/CBC/PKCS5Padding"));
    }

    String encrypt(String plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key);   // the cipher makes a fresh IV, as the app's encrypt does
        byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        Base64.Encoder b64 = Base64.getEncoder();
        return b64.encodeToString(out) + SEPARATOR + b64.encodeToString(cipher.getIV());
    }

    String decrypt(String value) throws GeneralSecurityException {
        String[] parts = value.split(Pattern.quote(SEPARATOR));
        if (parts.length != 2) throw new GeneralSecurityException("not ciphertext---iv");
        Base64.Decoder b64 = Base64.getMimeDecoder();
        byte[] iv = b64.decode(parts[1]);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, key, transformation.toUpperCase().contains("/GCM/")
                ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv));
        return new String(cipher.doFinal(b64.decode(parts[0])), StandardCharsets.UTF_8);
    }
}
