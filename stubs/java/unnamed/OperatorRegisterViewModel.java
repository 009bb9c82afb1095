package unnamed;

import com.sendbird.uikit.vm.BaseViewModel;

/**
 * Stand-in for the chat UI kit's register-operator view model (com.sendbird.uikit.vm), which is not
 * served: the channel whose members are picked to become operators, once authenticate loaded it.
 */
public abstract class OperatorRegisterViewModel extends BaseViewModel {
    /** The channel; null until loaded. */
    public BaseChannel channel;
}
