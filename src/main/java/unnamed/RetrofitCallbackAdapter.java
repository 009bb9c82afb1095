/*
 * Bridges Retrofit callbacks to a ZendeskCallback. On success it maps the body through an
 * Extractor, and on HTTP or transport failure it reports a RetrofitErrorResponse.
 */
package unnamed;

import com.zendesk.service.RetrofitErrorResponse;
import com.zendesk.service.ZendeskCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCallbackAdapter<E, F> implements Callback<E> {
    /**
     * A raw-typed extractor shared by every instance. It returns the body unchanged.
     */
    public static final Extractor IDENTITY_EXTRACTOR = new IdentityExtractor();
    public final ZendeskCallback<F> callback;
    public final Extractor<E, F> extractor;

    public static final class IdentityExtractor<E> implements Extractor<E, E> {
        @Override
        public E extract(E holder) {
            return holder;
        }
    }

    public interface Extractor<E, F> {
        F extract(E e);
    }

    public RetrofitCallbackAdapter(ZendeskCallback<F> callback, Extractor<E, F> extractor) {
        this.callback = callback;
        this.extractor = extractor;
    }

    /**
     * Uses the identity extractor unchecked, so the callback's type must really match the response
     * body type.
     */
    public RetrofitCallbackAdapter(ZendeskCallback<F> callback) {
        this(callback, IDENTITY_EXTRACTOR);
    }

    @Override
    public void onResponse(Call<E> call, Response<E> response) {
        // A null callback makes the adapter discard both success and failure.
        if (this.callback != null) {
            // isSuccessful means a 2xx status. Other statuses go to onError with the response.
            if (response.isSuccessful()) {
                this.callback.onSuccess(this.extractor.extract(response.body()));
            } else {
                this.callback.onError(RetrofitErrorResponse.response(response));
            }
        }
    }

    @Override
    public void onFailure(Call<E> call, Throwable t) {
        if (this.callback != null) {
            // Called for network or conversion failures where no HTTP response is available.
            this.callback.onError(RetrofitErrorResponse.throwable(t));
        }
    }
}
