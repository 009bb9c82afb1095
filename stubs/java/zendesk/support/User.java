// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

public class User {
    private final Long id;
    private final String name;
    private final boolean agent;

    public User(Long id, String name, boolean agent) { this.id = id; this.name = name; this.agent = agent; }

    public Long getId() { return id; }
    public String getName() { return name; }
    public boolean isAgent() { return agent; }
}
