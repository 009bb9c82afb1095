/*
 * A one-argument function that reports the held failed result's error to the given collector
 * through showError with a null first argument, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class UiStateCollector extends Lambda implements UnaryFunction {
    public final ApiResult<JsonObject2> state;

    public UiStateCollector(ApiResult<JsonObject2> apiResult) {
        super(1);
        this.state = apiResult;
    }

    @Override
    public Object invoke(Object obj) {
        FlowCollector2 flowCollector2 = (FlowCollector2) obj;
        // The held result must be an ApiResult.Err, or this cast throws ClassCastException.
        flowCollector2.showError(null, ((ApiResult.Err) this.state).error);
        return UnitValue.INSTANCE;
    }
}
