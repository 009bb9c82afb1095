/*
 * One observer class serves three LiveData reactions chosen by caseId, with primary and secondary
 * holding the objects that reaction needs and the observed value arriving as result. Case 0 turns
 * a list of translations into a key-to-text map, case 1 applies a muted flag to an input bar, and
 * any other id checks operator rights on a channel. The casts in each branch must match the
 * objects given to the constructor for that id.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.belmelio.grow.app.data.model.Translation;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class MultiCaseObserver implements Observer {
    /**
     * Values other than 0 and 1 all take the default branch in onChanged.
     */
    public final int caseId;
    public final Object primary;
    public final Object secondary;

    public MultiCaseObserver(Object primary, Object secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onChanged(Object result) {
        switch (this.caseId) {
            // maps each label key to its translation, falling back to the key itself
            case 0: {
                String[] labelKeyList = (String[]) this.primary;
                MutableLiveData mutableLiveData = (MutableLiveData) this.secondary;
                List translations = (List) result;
                Intrinsics.requireNonNullParam(labelKeyList, "$labelKeyList");
                Intrinsics.requireNonNullParam(mutableLiveData,"$mutableLiveData");
                HashMap labelMap = new HashMap<String, String>();
                // With a null or empty list, every key maps to itself.
                if (translations != null && !translations.isEmpty()) {
                    for (String labelKey: labelKeyList) {
                       // A probe with the key and a null value is used for contains and indexOf,
                       // so a match depends on how Translation.equals compares the two.
                       Translation translationDTO = new Translation(labelKey, null);
                       if (translations.contains(translationDTO)) {
                           String value = ((Translation) translations.get(translations.indexOf(translationDTO))).getValue();
                           Intrinsics.throwNpe(value);
                           labelMap.put(labelKey, value);
                       } else {
                            labelMap.put(labelKey, labelKey);
                       }
                   }
                } else {
                    for (String labelKey: labelKeyList) {
                        labelMap.put(labelKey, labelKey);
                    }
                }
                // The map is published once, after every key is handled.
                mutableLiveData.setValue(labelMap);
                return;
            }
            // updates the input bar when the muted state changes
            case 1: {
                ChannelViewModel channelViewModel = (ChannelViewModel) this.primary;
                InputBarConfig inputBarConfig = (InputBarConfig) this.secondary;
                Boolean isMutedPair = (Boolean) result;
                int requestCode = HostFragment.REQUEST_CODE;
                OpenChannel openChannel = channelViewModel.channelWrapper;
                // Nothing changes until the view model holds a channel.
                if (openChannel != null) {
                    inputBarConfig.isMuted = isMutedPair;
                    MessageInputView view = inputBarConfig.inputView;
                    if (view != null) {
                        inputBarConfig.bind(view, openChannel);
                    }
                    // When muted, the input view is put back in default mode after binding.
                    if (isMutedPair) {
                        MessageInputView.Mode inputMode = MessageInputView.Mode.DEFAULT;
                        MessageInputView inputView = inputBarConfig.inputView;
                        if (inputView != null) {
                            inputView.setInputMode(inputMode);
                        }
                    }
                }
                return;
            }
            default: {
                FlagViewModel flagSink = (FlagViewModel) this.primary;
                BaseUserListViewModel userListViewModel = (BaseUserListViewModel) this.secondary;
                OpenChannel openChannel = (OpenChannel) result;
                int requestCode = FlagViewModel.REQUEST_CODE;
                Objects.requireNonNull(flagSink);
                // Only an operator reaches loadInitial3; anyone else gets the not-operator error.
                if (!openChannel.isOperator(SendbirdChat.getCurrentUser())) {
                    flagSink.showNotOperatorError();
                } else {
                    userListViewModel.loadInitial3();
                }
                return;
            }
        }
    }
}
