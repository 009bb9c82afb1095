// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A support ticket. */
public class Request {
    String id;
    String subject;
    String description;
    RequestStatus status = RequestStatus.New;
    Date createdAt;
    Date updatedAt;
    Comment lastComment;
    List<User> lastCommentingAgents = new ArrayList<>();
    List<String> attachments = new ArrayList<>();
    List<String> tags = new ArrayList<>();

    public String getId() { return id; }
    public String getSubject() { return subject; }
    public String getDescription() { return description; }
    public RequestStatus getStatus() { return status; }
    public Date getCreatedAt() { return createdAt; }
    public Date getUpdatedAt() { return updatedAt; }
    public Comment getLastComment() { return lastComment; }
    public List<User> getLastCommentingAgents() { return lastCommentingAgents; }
    public List<String> getAttachments() { return attachments; }
    public List<String> getTags() { return tags; }
}
