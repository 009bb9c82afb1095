// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
