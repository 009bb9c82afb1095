package unnamed;

/**
 * Stands in for firebase-auth's phone credential (not served): either a verification id with its
 * code (primary pair) or a temporary proof with its phone number (fallback pair), and whether a
 * new user may be created with it.
 */
public class LinkCredential {
    public String primaryId;
    public String primaryCode;
    public String fallbackId;
    public String fallbackCode;
    public boolean enabled;

    public LinkCredential(String primaryId, String primaryCode, String fallbackId, String fallbackCode, boolean enabled) {
        this.primaryId = primaryId;
        this.primaryCode = primaryCode;
        this.fallbackId = fallbackId;
        this.fallbackCode = fallbackCode;
        this.enabled = enabled;
    }
}
