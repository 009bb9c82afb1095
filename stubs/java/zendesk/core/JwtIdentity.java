// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.core;

public class JwtIdentity implements Identity {
    private final String jwtUserIdentifier;

    public JwtIdentity(String jwtUserIdentifier) { this.jwtUserIdentifier = jwtUserIdentifier; }

    public String getJwtUserIdentifier() { return jwtUserIdentifier; }
}
