package unnamed;

/**
 * Stands in for firebase-auth's phone sign-in request (not served): the pair taken from a
 * LinkCredential (verification id and code, or temporary proof and phone number) and whether a new
 * user may be created.
 */
public class CredentialRequest {
    public String primaryId;
    public String primaryCode;
    public String fallbackId;
    public String fallbackCode;
    public boolean enabled;
}
