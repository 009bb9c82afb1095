// Stand-in for the app's REST backend (test code, this machine only): reads the stand-in
// settings file (stubs/standins.properties) that the app's native-getter stand-ins read too.
package stubs.backend;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

final class Settings {
    private final Properties props = new Properties();

    /** Loads the file when it exists; a missing file means all defaults (plain JSON). */
    Settings(Path file) throws IOException {
        if (file != null && Files.isRegularFile(file)) {
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                props.load(in);
            }
        }
    }

    String get(String key, String fallback) {
        String v = props.getProperty(key);
        return v == null || v.isBlank() ? fallback : v.trim();
    }

    boolean flag(String key) {
        return Boolean.parseBoolean(get(key, "false"));
    }

    /**
     * The settings file: the system property "standins.settings" if set, else standins.properties
     * beside the data file or one folder above it (stubs/backend/data.json -> stubs/).
     */
    static Path locate(Path dataFile) {
        String explicit = System.getProperty("standins.settings");
        if (explicit != null && !explicit.isBlank()) return Path.of(explicit);
        Path dir = dataFile.toAbsolutePath().getParent();
        for (int i = 0; i < 2 && dir != null; i++, dir = dir.getParent()) {
            Path candidate = dir.resolve("standins.properties");
            if (Files.isRegularFile(candidate)) return candidate;
        }
        return null;
    }
}
