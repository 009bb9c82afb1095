/*
 * Supplies its list adapter from one AppBaseComponent field, returning that same instance on every
 * call.
 */
package unnamed;

import com.sendbird.uikit.interfaces.UserInfo;

public class ViewModelHolder extends PagedListView<UserInfo> {
    public AppBaseComponent state = new AppBaseComponent();


    @Override
    public SelectUserAdapter createAdapter() {
        return this.state;
    }
}
