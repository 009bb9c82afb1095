/*
 * Member-list view model over UserInfo whose data source factory is supplied by the caller, while
 * createDataSource ignores its channel URL argument and builds a new FallbackDataSource on every
 * call.
 */
package unnamed;

import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;
import com.sendbird.uikit.interfaces.UserInfo;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelDataLoader extends MemberListViewModel<UserInfo> {

    public final AtomicBoolean loading = new AtomicBoolean();

    public ChannelDataLoader(DataSourceFactory<UserInfo> dataSourceFactory) {
        super("", dataSourceFactory);
    }

    @Override
    public DataSourceFactory<UserInfo> createDataSource(String channelUrl) {
        final SendbirdUIKitAdapter params = UiKitInitializer.config;
        return new FallbackDataSource();
    }
}
