package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Objects;

public final class TelemetryClient extends ApiClient2<TelemetryOptions> implements TelemetryLogger {

  /**
   * API descriptor for client telemetry.
   */
  public static final ApiDescriptor<TelemetryOptions> API = new ApiDescriptor<>("ClientTelemetry.API", new TelemetryClientBuilder(), new ApiDescriptor.ClientKey<>());

  /**
   * Creates a client for the telemetry API.
   *
   * @param context context.
   */
  public TelemetryClient(final Context context, final TelemetryOptions options) {
    // Uses the default settings and passes null as the second argument.
    super(context, null, API, options, ApiClient2.Settings.DEFAULT_SETTINGS);
  }

  /**
   * Reports telemetry to the ClientTelemetry API.
   *
   * @param telemetryData object that contains all the telemetry fields.
   */
  public final PendingTask<Void> reportTelemetry(final TelemetryRecord telemetryData) {
    ApiCall.Builder builder = new ApiCall.Builder<>();
    ApiFeature[] features = builder.features = new ApiFeature[]{TelemetryFeatures.TELEMETRY_FEATURE};
    builder.autoResolve = false;
    builder.executor = new ResourceTranslator(telemetryData);
    ApiCallWrapper call = new ApiCallWrapper(builder, features, false, 0);
    TaskSource source = new TaskSource<>();
    ApiManager manager = apiManager;
    ExceptionMapper mapper = exceptionMapper;
    Objects.requireNonNull(manager);
    // The mapper is passed to the call task along with the task source.
    ApiCallTask callTask = new ApiCallTask<>(2, call, source, mapper);
    Handler handler = manager.handler;
    // Hands the call to the API manager's handler thread.
    handler.sendMessage(handler.obtainMessage(4, new ApiCallMessage(callTask, manager.callCounter.get(), this)));
    // Returns before the call runs; the task completes later from the handler thread.
    return source.task;
  }
}
