/*
 * Builds a BaseCommand of type MTHD from a JSON string, then wraps the SDK client and the
 * inherited json field in a ThreadInfoUpdateEvent.
 */
package unnamed;

public final class NamedContextHolder extends BaseCommand {
    
    public final ThreadInfoUpdateEvent contextHelper;

    public NamedContextHolder(SdkClient context, String jsonString) {
        super(CommandType.MTHD, jsonString, false, 4);
        Intrinsics.requireNonNullParam(context, "context");
        contextHelper = new ThreadInfoUpdateEvent(context, json);
    }
}
