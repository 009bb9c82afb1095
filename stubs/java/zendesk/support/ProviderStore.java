// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

public class ProviderStore {
    private final RequestProvider requestProvider;
    private final UploadProvider uploadProvider;

    ProviderStore(LocalTicketStore store) {
        requestProvider = new RequestProvider(store);
        uploadProvider = new UploadProvider(store);
    }

    public RequestProvider requestProvider() { return requestProvider; }
    public UploadProvider uploadProvider() { return uploadProvider; }
}
