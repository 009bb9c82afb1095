// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

import java.util.Date;

public class Comment {
    private final String body;
    private final Long authorId;
    private final Date createdAt;

    public Comment(String body, Long authorId, Date createdAt) { this.body = body; this.authorId = authorId; this.createdAt = createdAt; }

    public String getBody() { return body; }
    public Long getAuthorId() { return authorId; }
    public Date getCreatedAt() { return createdAt; }
}
