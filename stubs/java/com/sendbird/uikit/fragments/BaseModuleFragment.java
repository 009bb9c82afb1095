/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.BaseModule;
import com.sendbird.uikit.vm.BaseViewModel;

/**
 * A kit screen built from a module and a view model. On create it makes the module (and lets the
 * subclass configure it) and the view model; the module builds the view; once the view exists the
 * view model authenticates, and the screen is bound (onBeforeReady) and started (onReady): READY
 * when a user is connected, ERROR otherwise.
 */
public abstract class BaseModuleFragment<MT extends BaseModule, VM extends BaseViewModel> extends Fragment {
    private MT module;
    private VM viewModel;

    protected abstract MT onCreateModule(Bundle args);

    protected void onConfigureParams(MT module, Bundle args) {
    }

    protected abstract VM onCreateViewModel();

    protected abstract void onBeforeReady(ReadyStatus status, MT module, VM viewModel);

    protected abstract void onReady(ReadyStatus status, MT module, VM viewModel);

    public MT getModule() {
        return module;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        module = onCreateModule(args);
        onConfigureParams(module, args);
        viewModel = onCreateViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        return module.onCreateView(requireActivity(), inflater, args);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.authenticate((user, e) -> {
            // The answer may come on any thread; the screen is bound on the main thread, after the
            // subclass's own onViewCreated work has run.
            view.post(() -> {
                if (getView() == null) {
                    return;
                }
                ReadyStatus status = user != null && e == null ? ReadyStatus.READY : ReadyStatus.ERROR;
                onBeforeReady(status, module, viewModel);
                onReady(status, module, viewModel);
            });
        });
    }

    public boolean isFragmentAlive() {
        return isAdded() && !isRemoving() && !isDetached() && getActivity() != null && !getActivity().isFinishing();
    }

    /** Shows the text of stringRes briefly, while the fragment is attached. */
    public void toastError(int stringRes) {
        if (isFragmentAlive()) {
            Toast.makeText(requireContext(), stringRes, Toast.LENGTH_SHORT).show();
        }
    }

    /** Leaves the screen (e.g. its channel was deleted): finishes the activity while alive. */
    public void shouldActivityFinish() {
        if (isFragmentAlive()) {
            requireActivity().finish();
        }
    }

    /** The header's back button: finishes the activity that shows this screen. */
    public boolean handleBackClick() {
        if (isFragmentAlive()) {
            requireActivity().finish();
        }
        return true;
    }
}
