// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package com.zendesk.service;

public class ErrorResponseAdapter implements ErrorResponse {
    private final String reason;
    private final int status;

    public ErrorResponseAdapter(String reason) { this(reason, -1); }

    public ErrorResponseAdapter(String reason, int status) { this.reason = reason; this.status = status; }

    @Override public boolean isNetworkError() { return false; }
    @Override public String getReason() { return reason; }
    @Override public int getStatus() { return status; }
    @Override public String getUrl() { return ""; }
}
