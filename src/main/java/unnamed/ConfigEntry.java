/*
 * Holds seven immutable fields describing one entry, with a license among them. The constructor
 * assigns each one as given with no checks, so any of them may be null.
 */
package unnamed;

public class ConfigEntry {

    public final String name;

    public final String description;

    public final String url;

    public final String iconUrl;

    public final String version;

    public final String author;

    public final License license;

    public ConfigEntry(
            String name,
            String description,
            String url,
            String iconUrl,
            String version,
            String author,
            License license
    ) {
        this.name = name;
        this.description = description;
        this.url = url;
        this.iconUrl = iconUrl;
        this.version = version;
        this.author = author;
        this.license = license;
    }
}
