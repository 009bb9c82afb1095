/*
 * Casts the input to BookingSearchParams; a null input yields an already completed result holding
 * null. Any other input starts the FileCache load of the data source's handler and the handler
 * fetcher's fetch on the stored executor, combined through MessageFactory.allOf.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.Executor;

public class ChannelLoader2 implements Transformer {

    public final CrashReportTask dataSource;
    public final Executor executor;
    public ChannelLoader2(
            CrashReportTask dataSource,
            Executor executor
    ) {
        this.dataSource = dataSource;
        this.executor = executor;
    }

    @Override
    public ConnectionResult then(Object input) throws Exception {
        BookingSearchParams response = (BookingSearchParams) input;
        if (response == null) {
            return MessageFactory.immediate(null);
        }
        return MessageFactory.allOf(
                Arrays.asList(
                        FileCache.load(dataSource.handler),
                        dataSource.handler.fetcher.fetch(executor)
                )
        );
    }
}
