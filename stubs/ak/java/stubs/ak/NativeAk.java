// Stand-in for the native library "ak" (System.loadLibrary("ak")) behind AppSK's native getters,
// for this machine only: a Robolectric shadow of AppSK.Companion that the host installs
// (src/test/resources/robolectric.properties). Its values come from this machine's stand-in
// settings (stubs/standins.properties); none is taken from the app.
package stubs.ak;

import com.belmelio.grow.app.util.constant.AppSK;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AppSK.Companion.class, isInAndroidSdk = false)
public class NativeAk {
    private static Properties settings;

    /**
     * The settings file: the system property "standins.settings" if set, else stubs/standins.properties
     * in the working folder or a folder above it.
     */
    static synchronized String value(String key) {
        if (settings == null) {
            settings = new Properties();
            Path file = null;
            String explicit = System.getProperty("standins.settings");
            if (explicit != null && !explicit.isBlank()) {
                file = Path.of(explicit);
            } else {
                for (Path dir = Path.of("").toAbsolutePath(); dir != null && file == null; dir = dir.getParent()) {
                    Path candidate = dir.resolve("stubs").resolve("standins.properties");
                    if (Files.isRegularFile(candidate)) file = candidate;
                }
            }
            if (file != null && Files.isRegularFile(file)) {
                try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    settings.load(in);
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + file, e);
                }
            }
        }
        String v = settings.getProperty(key);
        return v == null ? null : v.trim();
    }

    @Implementation protected String getAbT() { return value("ak.getAbT"); }
    @Implementation protected String getAbP() { return value("ak.getAbP"); }
    @Implementation protected String getBUU() { return value("ak.getBUU"); }
    @Implementation protected String getBUP() { return value("ak.getBUP"); }
    @Implementation protected String getA1() { return value("ak.getA1"); }
    @Implementation protected String getA2() { return value("api.data.key_algorithm"); }
    @Implementation protected String getA3() { return value("ak.getA3"); }
    @Implementation protected String getA4() { return value("api.data.cipher"); }
    @Implementation protected String getSbAiP() { return value("ak.getSbAiP"); }
    @Implementation protected String getSbAiU() { return value("ak.getSbAiU"); }
    @Implementation protected String getEncryptKey() { return value("app.encryption_key"); }
    @Implementation protected String getCtAIdU() { return value("ak.getCtAIdU"); }
    @Implementation protected String getCtAIdP() { return value("ak.getCtAIdP"); }
    @Implementation protected String getCtAtU() { return value("ak.getCtAtU"); }
    @Implementation protected String getCtAtP() { return value("ak.getCtAtP"); }
    @Implementation protected String getUPAUT() { return value("ak.getUPAUT"); }
    @Implementation protected String getUNAUT() { return value("ak.getUNAUT"); }
}
