/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its module fragment base. */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.BaseModule;
import com.sendbird.uikit.vm.BaseViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the chat UI kit's module fragment base (com.sendbird.uikit.fragments, its
 * BaseModuleFragment over BaseFragment), which is not served. The code names it HostFragment,
 * BaseModuleFragment and ModuleFragment; all callers point here.
 *
 * A kit screen built from a module and a view model. On create it makes the module (and lets the
 * subclass configure it) and the view model; the module builds the view; once the view exists the
 * view model authenticates, and the screen is bound (onBeforeReady) and started (onReady): READY
 * when a user is connected, ERROR otherwise.
 */
public abstract class HostFragment<MT, VM> extends Fragment {
    /** Request code of the screens this fragment starts for a result. */
    public static final int REQUEST_CODE = 2001;
    /** The same request code, under the name the list observers read. */
    public static final int hostCode = REQUEST_CODE;
    /** The screen's module (header, list and status components). */
    public MT module;
    /** The screen's module, as the dispatchers read it. */
    public Object component;
    /** The message screen's send parts (a HostCallbacks: its error view and message input), set with its views. */
    public Object callbacks;
    /** The screen's view model (a channel or list view model of the kit). */
    public VM viewModel;
    /** The message being edited in the message input, if any. */
    public BaseMessage message;
    /** Where the camera writes the photo or video this screen asked for. */
    public Uri mediaUri;
    /** A custom handler of clicks on a message's sender; null shows the sender's profile. */
    public OnItemClickListener<BaseMessage> itemClickListener;
    /** Starts the camera, gallery or file screens this fragment asks for; their result goes to onIntentResult. */
    public final ActivityResultLauncher<Intent> intentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onIntentResult);
    /** Set while a dialog or screen opened by this fragment is showing. */
    public final AtomicBoolean isHostOpen = new AtomicBoolean(false);
    /** Set when a refresh was asked for before the fragment was ready. */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);

    /** The result of a screen started through intentLauncher (a photo taken, a file picked); ignored by default. */
    protected void onIntentResult(ActivityResult result) {
    }

    protected abstract MT onCreateModule(Bundle args);

    protected void onConfigureParams(MT module, Bundle args) {
    }

    protected abstract VM onCreateViewModel();

    protected abstract void onBeforeReady(ReadyStatus status, MT module, VM viewModel);

    protected abstract void onReady(ReadyStatus status, MT module, VM viewModel);

    public MT getModule() {
        return module;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        module = onCreateModule(args);
        component = module;
        onConfigureParams(module, args);
        viewModel = onCreateViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        if (module instanceof BaseModule) {
            return ((BaseModule) module).onCreateView(requireActivity(), inflater, args);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        authenticate(view);
    }

    // A kit view model connects the user first; a screen without one is ready at once.
    private void authenticate(View view) {
        if (!(viewModel instanceof BaseViewModel)) {
            ready(view, ReadyStatus.READY);
            return;
        }
        ((BaseViewModel) viewModel).authenticate((user, e) ->
                ready(view, user != null && e == null ? ReadyStatus.READY : ReadyStatus.ERROR));
    }

    // The answer may come on any thread; the screen is bound on the main thread, after the
    // subclass's own onViewCreated work has run.
    private void ready(View view, ReadyStatus status) {
        view.post(() -> {
            if (getView() == null) {
                return;
            }
            onBeforeReady(status, module, viewModel);
            onReady(status, module, viewModel);
            if (pendingRefresh.getAndSet(false)) {
                refresh();
            }
        });
    }

    /** Whether the fragment is still attached to a live activity. */
    public boolean isFragmentAlive() {
        return isAdded() && !isRemoving() && !isDetached() && getActivity() != null && !getActivity().isFinishing();
    }

    /** The same as {@link #isFragmentAlive()} (the name its background tasks call it by). */
    public boolean isAlive() {
        return isFragmentAlive();
    }

    /** Whether the fragment may still start screens and show dialogs (it is alive). */
    public boolean isActive() {
        return isFragmentAlive();
    }

    /** Whether the fragment's view is built, so its list can be refreshed. */
    public boolean isReady() {
        return isFragmentAlive() && getView() != null;
    }

    /** Reloads the screen: authenticates, binds and starts it again (once its view is built). */
    public void refresh() {
        if (!isReady()) {
            pendingRefresh.set(true);
            return;
        }
        authenticate(getView());
    }

    /** Shows the text of stringRes briefly, while the fragment is attached. */
    public void showMessage(int stringRes) {
        if (isFragmentAlive()) {
            Toast.makeText(requireContext(), stringRes, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the text of stringRes as a toast. */
    public void showToast(int stringRes) {
        showMessage(stringRes);
    }

    /** Shows the error text of stringRes. */
    public void showError(int stringRes) {
        showMessage(stringRes);
    }

    /** Shows the error text of stringRes. */
    public void toastError(int stringRes) {
        showMessage(stringRes);
    }

    /** Shows the error text of stringRes. */
    public void showErrorToast(int stringRes) {
        showMessage(stringRes);
    }

    /** Shows the success text of stringRes. */
    public void toastSuccess(int stringRes) {
        showMessage(stringRes);
    }

    /** Leaves the screen (e.g. its channel was deleted): finishes the activity while alive. */
    public void shouldActivityFinish() {
        if (isFragmentAlive()) {
            requireActivity().finish();
        }
    }

    /** Closes the screen: finishes the host activity while the fragment is alive. */
    public void finishScreen() {
        shouldActivityFinish();
    }

    /** Leaves the screen as the back button does, while the fragment is alive. */
    public void close() {
        if (isFragmentAlive()) {
            requireActivity().onBackPressed();
        }
    }

    /** The header's back button: finishes the activity that shows this screen. */
    public boolean handleBackClick() {
        shouldActivityFinish();
        return true;
    }

    /** A listener of the fragment's list that reports back to it. */
    public static class Listener {
        public final HostFragment host;

        public Listener(HostFragment host) {
            this.host = host;
        }
    }
}
