package unnamed;

import kotlin.coroutines.Continuation;

import com.belmelio.grow.app.data.model.response.ReviewSubmitResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface MaintenanceBudgetApi {
   @Headers({"content_type: multipart/form-data"})
   @Multipart
   @POST("{locale}/api/rp/v1/maintenance_budgets/redeem_maintenance_budget")
   Object redeemMaintenanceBudget(@Path("locale") String locale, @PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> files, Continuation<? super ReviewSubmitResponse> continuation);
}
