package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a lambda of the chat SDK's stats upload, which is not served: the reply of the
 * statistics request (kind 1) is handed to the stats collector's completion function.
 */
public final class StatsFlushCallback implements ResponseCallback3<JsonObject2> {
    public final Function1 completion;
    public final int kind;

    public StatsFlushCallback(Function1 completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void onResult(Response3<JsonObject2> response) {
        Intrinsics.requireNonNullParam(response, "response");
        completion.invoke(response);
    }
}
