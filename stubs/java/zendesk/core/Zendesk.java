// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private Context context;
    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public boolean isInitialized() { return context != null; }
    public void setIdentity(Identity identity) { this.identity = identity; }
    public Identity getIdentity() { return identity; }
    public String getZendeskUrl() { return zendeskUrl; }
    public String getApplicationId() { return applicationId; }
    public String getOauthClientId() { return oauthClientId; }
    public Context getContext() { return context; }
}
