package unnamed;

public final class UrlMatcher extends FunctionBase implements UnaryFunction {

    public final String url;

    /**
     * Throws ClassCastException when item is not a MessageSync.
     */
    @Override
    public Object invoke(Object item) {
        return Intrinsics.areEqual(((MessageSync) item).channel.url, this.url);
    }

    public UrlMatcher(String url) {
        super(1);
        this.url = url;
    }
}
