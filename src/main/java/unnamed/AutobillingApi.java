package unnamed;

import kotlin.coroutines.Continuation;

import com.belmelio.grow.app.data.model.response.AncillaryResponse;
import com.belmelio.grow.app.data.model.response.BaseApiResponse;
import com.belmelio.grow.app.data.model.response.BookingsResponse;
import com.belmelio.grow.app.data.model.response.DataDetailResponse;
import com.belmelio.grow.app.data.model.response.LastPaymentResponse;
import com.belmelio.grow.app.data.model.response.MonthSummaryResponse;
import com.belmelio.grow.app.data.model.response.PaymentResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints as Kotlin suspend functions: each takes a Continuation and returns Object.
 * Every path starts with the locale segment, and Retrofit omits a query parameter whose value is
 * null.
 */
public interface AutobillingApi {

    @GET("{locale}/api/rp/v1/autobillings/monthly_billing")
    Object getMonthlyBilling(@Path("locale") String locale, @Query("property_code") String propertyCode, Continuation<? super LastPaymentResponse> apiResultContinuation);

    /**
     * Each map entry becomes one query parameter; Retrofit rejects null keys or values in the map.
     */
    @GET("{locale}/api/rp/v1/autobillings/ancillaries")
    Object getAncillaries(
            @Path("locale") String locale,
            @QueryMap Map<String, String> options,
            Continuation<? super AncillaryResponse> apiResultContinuation
    );

    @GET("{locale}/api/rp/v1/autobillings/bookings")
    Object getBookings(
            @Path("locale") String locale,
            @QueryMap Map<String, String> options,
            Continuation<? super BookingsResponse> apiResultContinuation
    );

    /**
     * Month is an int while year is a String; both end up as text in the query.
     */
    @GET("{locale}/api/rp/v1/autobillings/onsite_ancillaries")
    Object getOnsiteAncillaries(
            @Path("locale") String locale,
            @Query("page") int page,
            @Query("month") int month,
            @Query("year") String year,
            @Query("property_code") String propertyCode,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            Continuation<? super AncillaryResponse> apiResultContinuation
    );

    @GET("{locale}/api/rp/v1/autobillings/details")
    Object getDetails(
            @Path("locale") String locale,
            @Query("id") String id,
            @Query("type") String type,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            Continuation<? super DataDetailResponse> apiResultContinuation
    );

    /**
     * Sent as GET, so all arguments travel in the query string.
     */
    @GET("{locale}/api/rp/v1/autobillings/send_billing_email_to_property")
    Object sendBillingEmailToProperty(
            @Path("locale") String locale,
            @Query("property_code") String propertyCode,
            @Query("month") int month,
            @Query("year") String year,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            Continuation<? super BaseApiResponse> apiResultContinuation
    );

    /**
     * This path lacks the autobillings segment that the other endpoints share.
     */
    @GET("{locale}/api/rp/v1/payments")
    Object getPayments(
            @Path("locale") String locale,
            @Query("month") int month,
            @Query("year") String year,
            @Query("property_code") String propertyCode,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            Continuation<? super PaymentResponse> apiResultContinuation
    );

    @GET("{locale}/api/rp/v1/autobillings/summary_detail")
    Object getMonthSummary(
            @Path("locale") String locale,
            @Query("month") int month,
            @Query("year") String year,
            @Query("property_code") String propertyCode,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            Continuation<? super MonthSummaryResponse> apiResultContinuation
    );
}
