// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package com.zendesk.service;

import java.io.IOException;

import retrofit2.Response;

/** An error from a Retrofit call: a failed response or a transport failure. */
public class RetrofitErrorResponse implements ErrorResponse {
    private final Throwable throwable;
    private final Response<?> response;

    private RetrofitErrorResponse(Throwable throwable, Response<?> response) { this.throwable = throwable; this.response = response; }

    public static RetrofitErrorResponse throwable(Throwable throwable) { return new RetrofitErrorResponse(throwable, null); }

    public static RetrofitErrorResponse response(Response<?> response) { return new RetrofitErrorResponse(null, response); }

    @Override public boolean isNetworkError() { return throwable instanceof IOException; }

    @Override public String getReason() {
        if (throwable != null) return throwable.getMessage();
        return response == null ? "" : response.code() + " " + response.message();
    }

    @Override public int getStatus() { return response == null ? -1 : response.code(); }

    @Override public String getUrl() { return response == null ? "" : response.raw().request().url().toString(); }
}
