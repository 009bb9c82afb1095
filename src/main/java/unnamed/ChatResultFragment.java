package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.belmelio.redpartner.base.HiltBaseFragment;
import com.belmelio.redpartner.data.view_model.BookingChatViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * A booking list that can open a booking's guest chat: it holds the chat view model and answers
 * its open-chat result (ObserverDispatcher2 #13) with the channel or the initiate-chat screen.
 */
public abstract class ChatResultFragment extends HiltBaseFragment {
    public String source = "";
    public ServicesManager servicesManager;
    public final Lazy chatViewModelLazy;

    public ChatResultFragment() {
        // The view model is created on first getValue, scoped to this fragment's store and built
        // with its default factory and creation extras.
        this.chatViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BookingChatViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.servicesManager = ServicesManager.HOLDER.getInstance(requireContext());
        ((BookingChatViewModel) this.chatViewModelLazy.getValue()).getInitiateChatState().observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 13));
    }
}
