package unnamed;

import kotlin.coroutines.Continuation;

import com.belmelio.grow.app.data.model.response.StaticContentResponse;
import com.belmelio.grow.app.data.model.response.TimestampResponse;
import com.belmelio.grow.app.data.model.response.TranslationDataResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The locale fills the first path segment. For example, getTimestamps("en") requests
 * en/api/rp/v1/time_stamps relative to the base URL.
 */
public interface StaticContentApi {
    @GET("{locale}/api/rp/v1/time_stamps")
    Object getTimestamps(@Path("locale") String str, Continuation<? super TimestampResponse> continuation);

    @GET("{locale}/api/rp/v2/labels")
    Object getTranslationLabels(@Path("locale") String str, Continuation<? super TranslationDataResponse> continuation);

    @GET("{locale}/api/rp/v1/utils")
    Object getStaticContent(@Path("locale") String str, Continuation<? super StaticContentResponse> continuation);
}
