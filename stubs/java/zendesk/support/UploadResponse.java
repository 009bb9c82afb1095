// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

public class UploadResponse {
    private final String token;
    private final String fileName;
    private final String contentType;

    public UploadResponse(String token, String fileName, String contentType) { this.token = token; this.fileName = fileName; this.contentType = contentType; }

    public String getToken() { return token; }
    public String getFileName() { return fileName; }
    public String getContentType() { return contentType; }
}
