/*
 * Runnable that builds a RangeResult from a ScheduledRequest's fields plus a start and end index,
 * then hands it to a ResultListener when run.
 */
package unnamed;

public final class DeliverResultRunnable implements Runnable {
    public final ResultListener listener;
    public final ScheduledRequest source;
    public final int startIndex;
    public final int endIndex;

    public DeliverResultRunnable(ResultListener listener, ScheduledRequest request, int start, int end) {
        this.listener = listener;
        this.source = request;
        this.startIndex = start;
        this.endIndex = end;
    }

    @Override
    public final void run() {
        // The request's getters are read when run executes, not at construction, so changes made
        // to the request in between show in the result. Start and end are passed through without
        // any check.
        this.listener
                .onResult(new RangeResult(this.source.getId(),
                        this.startIndex,
                        this.endIndex,
                        this.source.getName(),
                        this.source.getData(),
                        this.source.getMetadata(),
                        this.source.getPriority(),
                        this.source.getCreatedAt(),
                        this.source.getTag()));
    }
}
