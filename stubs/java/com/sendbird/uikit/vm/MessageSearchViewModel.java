/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the view model of its message search screen. */
package com.sendbird.uikit.vm;

import androidx.lifecycle.MutableLiveData;

import com.sendbird.uikit.interfaces.AuthenticateHandler;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.ChannelListQuery;
import unnamed.GroupChannel;
import unnamed.BaseMessage;
import unnamed.SendbirdChat;
import unnamed.User2;

/**
 * The search of one channel's messages by keyword: the channel (once known), the query of the last
 * search (the next pages come from it) and the messages found so far.
 */
public class MessageSearchViewModel extends BaseViewModel {
    public final String channelUrl;
    /** The channel searched, once loaded. */
    public GroupChannel channel;
    /** The query of the last search; null before the first. */
    public ChannelListQuery query;
    /** The messages found by the last search. */
    public final MutableLiveData<List<BaseMessage>> searchResultList = new MutableLiveData<>(new ArrayList<>());

    public MessageSearchViewModel(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public void authenticate(AuthenticateHandler handler) {
        User2 user = SendbirdChat.getCurrentUser();
        handler.onResult(user, user == null ? new ApiException("not connected") : null);
    }
}
