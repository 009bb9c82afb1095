/*
 * Fragment that shows a user list for creating a channel, using HostFragment's module and
 * view-model hooks. It builds a CreateChannelComponent and a ChannelDataLoader. onBeforeReady
 * wires the pager, the adapter, the header buttons, the list listeners and the LiveData observers.
 * onReady then starts the first load or shows a connection error. Each of the four listener fields
 * falls back to a default built with this fragment when it is null.
 */
package unnamed;

import com.sendbird.uikit.interfaces.UserInfo;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.BaseModule;
import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;
import com.sendbird.uikit.widgets.StatusFrameView;

public class CreateChannelFragment extends HostFragment<BaseModule, BaseViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public NamesListener userListFactory;
    public OnUserSelectionCompleteListener userListProvider;
    public View.OnClickListener onActionClickListener;
    public View.OnClickListener onMenuClickListener;
    /**
     * Read once, when the view model is created, so assigning it later does not change the
     * existing factory.
     */
    public DataSourceFactory<UserInfo> factoryProvider;
    /**
     * Optional adapter. When it is null, no adapter is attached here.
     */
    public AppBaseComponent pagerAdapter;

    @Override
    public BaseModule onCreateModule(Bundle savedInstanceState) {
        return new CreateChannelComponent(requireContext());
    }

    @Override
    public void onConfigureParams(BaseModule module, Bundle args) {
        CreateChannelComponent component = (CreateChannelComponent) module;
    }

    @Override
    public BaseViewModel onCreateViewModel() {
        // The view model store scopes the ChannelDataLoader to this fragment, so a recreated view
        // gets the same instance back.
        final ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), new ViewModelFactory(factoryProvider));
        return viewModelProvider.get(ChannelDataLoader.class);
    }

    @Override
    public void onBeforeReady(ReadyStatus status, BaseModule module, BaseViewModel baseViewModel) {
        CreateChannelComponent component = (CreateChannelComponent) module;
        ChannelDataLoader viewModel = (ChannelDataLoader) baseViewModel;
        Analytics.traceFormat(">> CreateChannelFragment::onBeforeReady(ReadyStatus=%s)", status);
        PagerRecyclerView recyclerView = component.userListView.recyclerView;
        if (recyclerView != null) {
            recyclerView.setPager(viewModel);
        }
        AppBaseComponent adapter = pagerAdapter;
        if (adapter != null) {
            ViewModelHolder userList = component.userListView;
            userList.state = adapter;
            userList.attachAdapter(adapter);
        }
        HeaderComponent header = component.headerComponent;
        Analytics.trace(">> CreateChannelFragment::onBindHeaderComponent()");
        View.OnClickListener menuListener = onMenuClickListener;
        // Header listeners supplied by the caller take priority. Otherwise defaults tied to this
        // fragment are used.
        header.setOnRightButtonClickListener(menuListener == null ? new CreateChannelAction(this, 29) : menuListener);
        View.OnClickListener actionListener = onActionClickListener;
        header.setOnLeftButtonClickListener(actionListener == null ? new CreateChannelAction(this, 1) : actionListener);
        ViewModelHolder userListComponent = component.userListView;
        Analytics.trace(">> CreateChannelFragment::onBindUserListComponent()");
        NamesListener itemClickListener = userListFactory;
        userListComponent.listener = itemClickListener == null ? new CreateChannelAction(this, 21) : itemClickListener;
        OnUserSelectionCompleteListener dataProvider = userListProvider;
        // The same default type fills both list slots when the caller supplied neither of them.
        userListComponent.stateHolder = dataProvider == null ? new CreateChannelAction(this, 21) : dataProvider;
        // Observers are bound to the view's lifecycle owner, so they stop when the view is
        // destroyed even if the fragment remains.
        viewModel.membersLiveData.observe(getViewLifecycleOwner(), new ChangeDispatcher(userListComponent, 10));
        StatusFrameHelper statusComponent = component.statusHelper;
        Analytics.trace(">> CreateChannelFragment::onBindStatusComponent()");
        // A retry on the status view goes through a listener built with this fragment and the
        // status component.
        statusComponent.retryClickListener = new ClickActionListener(this, statusComponent, 9);
        viewModel.statusLiveData.observe(getViewLifecycleOwner(), new StatusObserver(statusComponent, 1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows loading as soon as the view exists. Later status changes come from statusLiveData
        // or from onReady.
        StatusFrameHelper statusComponent = ((CreateChannelComponent) getModule()).statusHelper;
        StatusFrameView statusFrameView = statusComponent.statusFrameView;
        if (statusFrameView != null) {
            statusFrameView.setStatus(StatusFrameView.Status.LOADING);
        }
    }

    @Override
    public void onReady(ReadyStatus status, BaseModule module, BaseViewModel baseViewModel) {
        CreateChannelComponent component = (CreateChannelComponent) module;
        ChannelDataLoader viewModel = (ChannelDataLoader) baseViewModel;
        Analytics.trace(">> CreateChannelFragment::onReady()");
        // Any status other than READY is shown as a connection error, and no load starts.
        if (status == ReadyStatus.READY) {
            viewModel.loadInitial2();
        } else {
            StatusFrameView statusFrameView = component.statusHelper.statusFrameView;
            if (statusFrameView != null) {
                statusFrameView.setStatus(StatusFrameView.Status.CONNECTION_ERROR);
            }
        }
    }

    /** Loads the users again (the status view's retry). */
    public void reload() {
        ((ChannelDataLoader) viewModel).loadInitial2();
    }
}
