package unnamed;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Creates a retrofit service of the given class from a [retrofit] object.
 *
 * @param retrofit The retrofit object used to instantiate the service.
 * @param name     The parameter name reported when the retrofit object is null.
 * @param message  The message reported when the created service is null.
 */
public final class RetrofitServices {

    public static Object createService(Retrofit retrofit, String name, Class serviceClass, String message) {
        // Both checks use names supplied by the caller, so a failure reports the caller's
        // parameter name or message rather than a generic one.
        Intrinsics.checkNotNullParameter(retrofit, name);
        Object service = retrofit.create(serviceClass);
        Intrinsics.checkNotNullExpressionValue(service, message);
        return service;
    }
}
