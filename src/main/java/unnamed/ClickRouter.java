/*
 * Routes View click events to one of many behaviors, chosen by an integer kind fixed at
 * construction, so a single listener class serves screens, adapters, views and dialogs. Each click
 * casts the stored target to the type that kind expects. It then closes a screen, starts an
 * activity, toggles a selection, forwards to a listener held by the target, or builds and submits
 * an open-channel creation request. If a kind does not match the target's real type, the click
 * fails with a ClassCastException, so the pair passed to the constructor must agree. Values
 * outside 0 to 27 fall to the default branch.
 */
package unnamed;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnMenuItemClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belmelio.redpartner.ui.activity.BookingDetailActivity;
import com.belmelio.redpartner.ui.activity.GuestChatActivity;
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity;
import com.belmelio.redpartner.ui.activity.RedPartnerScreens;
import com.belmelio.redpartner.ui.activity.SelectGuestActivity;
import com.sendbird.uikit.internal.ui.components.ChannelProfileInputView;
import com.sendbird.uikit.internal.ui.components.ChannelPushSettingView;
import com.sendbird.uikit.internal.ui.components.SearchBarView;
import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView;
import com.sendbird.uikit.internal.ui.widgets.SelectChannelTypeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it is final, so a given instance performs the same
     * action on every click.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; it is cast per kind, so its runtime type must match what
     * that branch expects.
     */
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the click handler selected by kind on the target object.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActionSheetFragment sheet = (ActionSheetFragment) this.target;
                ((SheetActionListener) sheet.actionListener).onAction();
                // Dismissal comes after the listener call, so a listener that throws leaves the
                // sheet shown.
                sheet.dismissSheet();
                return;
            }
            case 1: {
                Activity activity = (BookingDetailActivity) this.target;
                activity.finish();
                return;
            }
            case 2: {
                GuestChatActivity activity = (GuestChatActivity) this.target;
                // Opens the guest selection screen and passes the activity's filterItems as a
                // parcelable array list extra under FILTER_ITEM_ARRAY_LIST.
                Intent intent = new Intent(activity, SelectGuestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("FILTER_ITEM_ARRAY_LIST", activity.filterItems);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                Activity activity = (RedPartnerHomeActivity) this.target;
                // Blocks repeated taps for a short moment.
                if (view != null) {
                    view.setEnabled(false);
                    // The view is disabled at once, and a ViewEnabler task for it is posted to run
                    // 500 ms later; a null view skips this, and the screen still opens.
                    view.postDelayed(new ViewEnabler(view, 4), 500L);
                }
                Intent intent = new Intent(activity, RedPartnerScreens.class);
                // The screen type extra is set to 0 before launch.
                intent.putExtra("extra-screen-type", 0);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                View.OnClickListener listener = ((EmojiReactionAdapter) this.target).clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 5: {
                SelectUserAdapter.SelectUserViewHolder holder = (SelectUserAdapter.SelectUserViewHolder) this.target;
                // -1 is RecyclerView's NO_POSITION, meaning the holder is no longer bound to an
                // adapter position, so the click is ignored.
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    Object item = holder.this$0.getItem(position);
                    boolean selected = holder.this$0.isSelected(item);
                    SelectableUser user = holder.this$0.toSelectableUser(item);
                    LogHelper.logFormatted("++ isSelected : %s, userName : %s", selected, user.getUserName());
                    // Toggles membership: an unselected user's id is added and a selected one is
                    // removed, so two taps on the same row leave the set as it was.
                    if (!selected) {
                        holder.this$0.selectedUserIds.add(user.getUserId());
                    } else {
                        holder.this$0.selectedUserIds.remove(user.getUserId());
                    }
                    // The item listener runs after the toggle, so it sees the updated selection
                    // set.
                    ItemClickHandler handler = holder.this$0.itemClickHandler;
                    if (handler != null) {
                        handler.onItemClick(view, position, item);
                    }
                }
                return;
            }
            case 6: {
                SuggestedMentionAdapter.SuggestedMentionViewHolder holder = (SuggestedMentionAdapter.SuggestedMentionViewHolder) this.target;
                if (holder.getBindingAdapterPosition() != -1) {
                    Objects.requireNonNull(holder.getAdapter());
                }
                return;
            }
            case 7: {
                ChannelListAdapter.ChannelHolder holder = (ChannelListAdapter.ChannelHolder) this.target;
                int position = holder.getBindingAdapterPosition();
                // Stale holders at position -1 are ignored; otherwise the adapter's listener, if
                // set, gets the view, the position and the item at that position.
                if (position != -1) {
                    ChannelListAdapter adapter = holder.outer;
                    OnItemClickListener handler = adapter.listener;
                    if (handler != null) {
                        handler.onItemClick(view, position, adapter.getItem(position));
                    }
                }
                return;
            }
            case 8: {
                HostFragment screen = (HostFragment) this.target;
                screen.finishScreen();
                return;
            }
            case 9: {
                HostFragment screen = (HostFragment) this.target;
                screen.finishScreen();
                return;
            }
            case 10: {
                ImageCaptureFragment host = (ImageCaptureFragment) this.target;
                OpenChannelParams params = new OpenChannelParams();
                // The name is taken from the profile input only when ParamUtils.hasText accepts
                // it, and it is trimmed, so "  Lobby " becomes "Lobby"; otherwise params.name
                // stays unset.
                ChannelProfileInputView inputView = ((OpenChannelCreateModule) host.module).profileComponent.inputView;
                if (inputView instanceof ChannelProfileInputView) {
                    CharSequence text = inputView.getText();
                    if (ParamUtils.hasText(text)) {
                        params.name = text.toString().trim();
                    }
                }
                File coverFile = host.imageFile;
                if (coverFile != null) {
                    // A picked cover file is wrapped as the Left, file-side alternative of a
                    // SyncToken.
                    params.cover = new SyncToken.Left<>(coverFile);
                }
                // The current user is set as the only operator.
                params.setOperators(Collections.singletonList(SendbirdChat.getCurrentUser()));
                LogHelper.logFormatted(">> CreateOpenChannelFragment::createOpenChannel()");
                LogHelper.logFormatted("++ createOpenChannel params : " + params);
                OpenChannelCreateViewModel viewModel = (OpenChannelCreateViewModel) host.viewModel;
                HostCreateCallback hostCallback = new HostCreateCallback(host, 0);
                Objects.requireNonNull(viewModel);
                LogHelper.logFormatted("++ createOpenChannel isCreatingChannel : " + viewModel.isCreatingChannel.get());
                // Only one create request may run at a time.
                if (viewModel.isCreatingChannel.compareAndSet(false, true)) {
                    OpenChannelCreateCallback createCallback = new OpenChannelCreateCallback(viewModel, hostCallback, 0);
                    ChannelManager manager = SendbirdChat.INSTANCE.getInstance().cachingJobs;
                    String coverUrl = params.getCoverUrl();
                    File coverImage = params.getCoverImage();
                    String name = params.name;
                    String channelUrl = params.channelUrl;
                    String data = params.data;
                    String customType = params.customType;
                    List<String> operatorUserIds = params.getOperatorUserIds();
                    List<User2> operators = params.getOperators();
                    // ParamUtils.resolveEither yields a file/URL pair; the file becomes a Left
                    // token, and a non-null URL then replaces it with a Right token, so a URL wins
                    // when both are present.
                    kotlin.Pair coverPair = ParamUtils.resolveEither(params.getCoverImage(), coverImage, params.getCoverUrl(), coverUrl);
                    File resolvedFile = (File) coverPair.getFirst();
                    String resolvedUrl = (String) coverPair.getSecond();
                    SyncToken cover;
                    if (resolvedFile == null) {
                        cover = null;
                    } else {
                        cover = new SyncToken.Left<>(resolvedFile);
                    }
                    if (resolvedUrl != null) {
                        cover = new SyncToken.Right<>(resolvedUrl);
                    }
                    // Operators resolve the same way: user objects give a Left token, user ids
                    // give a Right token, and ids take precedence when both are set.
                    kotlin.Pair operatorPair = ParamUtils.resolveEither(params.getOperators(), operators, params.getOperatorUserIds(), operatorUserIds);
                    List resolvedOperators = (List) operatorPair.getFirst();
                    List resolvedOperatorIds = (List) operatorPair.getSecond();
                    SyncToken operatorValue;
                    if (resolvedOperators == null) {
                        operatorValue = null;
                    } else {
                        Iterable iterable = CollectionUtils.asIterable(resolvedOperators);
                        ArrayList validOperators = new ArrayList<>();
                        for (Object item : iterable) {
                            // Users with an empty userId are dropped; for example, operators with
                            // ids "u1" and "" leave only "u1".
                            if (((User2) item).userId.length() > 0) {
                                validOperators.add(item);
                            }
                        }
                        operatorValue = new SyncToken.Left<>(validOperators);
                    }
                    if (resolvedOperatorIds != null) {
                        Iterable iterable = CollectionUtils.asIterable(resolvedOperatorIds);
                        ArrayList validOperatorIds = new ArrayList<>();
                        for (Object item : iterable) {
                            // Empty id strings are filtered out in the same way.
                            if (((String) item).length() > 0) {
                                validOperatorIds.add(item);
                            }
                        }
                        operatorValue = new SyncToken.Right<>(validOperatorIds);
                    }
                    ChannelDescriptor request;
                    // A file cover needs a multipart upload, so CreateOpenChannelMultipartRequest
                    // is built; a URL cover or none uses CreateOpenChannelRequest with that URL or
                    // null, and each request folds the operator token with its own selector.
                    if (cover instanceof SyncToken.Left) {
                        request = new CreateOpenChannelMultipartRequest(name, channelUrl, (File) ((SyncToken.Left) cover).value, data, customType,
                                ParamUtils.foldEither(operatorValue, null, UserIdSelector.INSTANCE));
                    } else {
                        request = new CreateOpenChannelRequest(name, channelUrl, cover == null ? null : (String) cover.getRight(), data, customType,
                                ParamUtils.foldEither(operatorValue, null, OperatorSelector.instance));
                    }
                    // The request is queued on the manager's request queue, with an
                    // UpdateResultHandler wrapping manager and createCallback as the response
                    // handler.
                    DataService.DataServiceDefaults.fetch(manager.context.getRequestQueue(), request, null, new UpdateResultHandler(manager, createCallback, 0),
                            2, null);
                }
                return;
            }
            case 11: {
                HostFragment screen = (HostFragment) this.target;
                screen.finishScreen();
                return;
            }
            case 12: {
                MenuRowBase row = (MenuRow) this.target;
                // Delegates to the row's own click handling.
                row.onRowClicked();
                return;
            }
            case 13: {
                HostFragment screen = (OpenChannelModerationFragment) this.target;
                screen.finishScreen();
                return;
            }
            case 14: {
                HostFragment screen = (FlagViewModel) this.target;
                screen.finishScreen();
                return;
            }
            case 15: {
                HostFragment screen = (HostFragment) this.target;
                screen.finishScreen();
                return;
            }
            case 16: {
                HostFragment screen = (HostFragment) this.target;
                screen.finishScreen();
                return;
            }
            case 17: {
                HostFragment screen = (HostFragment) this.target;
                screen.finishScreen();
                return;
            }
            case 18: {
                ChannelPushSettingView settingView = (ChannelPushSettingView) this.target;
                // Passes the clicked view to onOptionClicked.
                settingView.onOptionClicked(view);
                return;
            }
            case 19: {
                SearchBarView searchBarView = (SearchBarView) this.target;
                // Forwarding cases like this one call the target's stored listener only when one
                // is set, so an unset listener makes the click do nothing.
                View.OnClickListener listener = searchBarView.clearButtonClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 20: {
                OpenChannelUserMessageView messageView = (OpenChannelUserMessageView) this.target;
                // Redirects the click to the content panel, so that panel's own click behavior
                // runs.
                messageView.getBinding().contentPanel.performClick();
                return;
            }
            case 21: {
                SelectChannelTypeView typeView = (SelectChannelTypeView) this.target;
                OnItemClickListener<ChannelTypeOption> handler = typeView.itemClickListener;
                if (handler != null) {
                    // Reports a fixed choice, the vgGroup view at position 0 with the Normal
                    // channel type, rather than the clicked view.
                    handler.onItemClick(typeView.binding.vgGroup, 0, ChannelTypeOption.Normal);
                }
                return;
            }
            case 22: {
                View.OnClickListener listener = ((BaseMessageListComponent) this.target).clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 23: {
                View.OnClickListener listener = ((PushSettingPresenter) this.target).offClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 24: {
                OptionPanel panel = (OptionPanel) this.target;
                OptionPanel.Item item = OptionPanel.Item.MEMBERS;
                OnItemClickListener<OptionPanel.Item> handler = panel.itemClickHandler;
                if (handler != null) {
                    // Reports the MEMBERS item at position 0.
                    handler.onItemClick(view, 0, item);
                }
                return;
            }
            case 25: {
                View.OnClickListener listener = ((com.sendbird.uikit.modules.components.HeaderComponent) this.target).getLeftButtonClickListener();
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 26: {
                View.OnClickListener listener = ((MessageHeaderFragment) this.target).descriptionClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 27: {
                ChannelOptionsDialog dialog = (ChannelOptionsDialog) this.target;
                ChannelOptionsDialog.Item item = ChannelOptionsDialog.Item.FREEZE_CHANNEL;
                OnMenuItemClickListener<ChannelOptionsDialog.Item, Void> handler = dialog.actionHandler;
                if (handler != null) {
                    // The menu listener gets FREEZE_CHANNEL with null as its data argument.
                    handler.onMenuItemClicked(view, item, null);
                }
                return;
            }
            // Any kind not matched above, including negative values and values over 27, lands here
            // and reports PARTICIPANTS at position 0.
            default: {
                OpenChannelSettingsMenu sink = (OpenChannelSettingsMenu) this.target;
                OpenChannelSettingsMenu.Item item = OpenChannelSettingsMenu.Item.PARTICIPANTS;
                OnItemClickListener<OpenChannelSettingsMenu.Item> handler = sink.itemClickHandler;
                if (handler != null) {
                    handler.onItemClick(view, 0, item);
                }
                return;
            }
        }
    }
}
