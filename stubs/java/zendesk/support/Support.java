// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (zendesk.getContext() == null) throw new IllegalStateException("Zendesk is not initialised");
        providerStore = new ProviderStore(new LocalTicketStore(zendesk.getContext()));
    }

    public boolean isInitialized() { return providerStore != null; }

    /** The providers, or null before init. */
    public ProviderStore provider() { return providerStore; }
}
