// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

public class CreateRequest {
    private String subject;
    private String description;
    private List<String> attachments = new ArrayList<>();
    private List<String> tags = new ArrayList<>();

    public void setSubject(String subject) { this.subject = subject; }
    public String getSubject() { return subject; }
    public void setDescription(String description) { this.description = description; }
    public String getDescription() { return description; }
    public void setAttachments(List<String> attachments) { this.attachments = attachments != null ? attachments : new ArrayList<String>(); }
    public List<String> getAttachments() { return attachments; }
    public void setTags(List<String> tags) { this.tags = tags != null ? tags : new ArrayList<String>(); }
    public List<String> getTags() { return tags; }
}
