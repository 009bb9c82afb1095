/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.utils;

import android.content.Context;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BaseChannel;
import unnamed.GroupChannel;
import unnamed.Member;

/** How the kit shows a channel: its title, its cover and counts. */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    /**
     * The channel's name; a group channel without one is titled by its members' nicknames, and a
     * channel with neither gets the "no name" text.
     */
    public static String makeTitleText(Context context, BaseChannel channel) {
        String name = channel.getName();
        if (name != null && !name.trim().isEmpty()) {
            return name;
        }
        if (channel instanceof GroupChannel) {
            List<String> nicknames = new ArrayList<>();
            for (Member member : ((GroupChannel) channel).getMembers()) {
                if (member.nickname != null && !member.nickname.isEmpty()) {
                    nicknames.add(member.nickname);
                }
            }
            if (!nicknames.isEmpty()) {
                return String.join(", ", nicknames);
            }
        }
        return context.getString(R.string.sb_text_channel_list_title_unknown);
    }

    /** Shows the channel's cover image, or the covers of up to four members when it has none. */
    public static void loadChannelCover(ChannelCoverView coverView, BaseChannel channel) {
        String coverUrl = channel.coverUrl;
        if ((coverUrl == null || coverUrl.isEmpty()) && channel instanceof GroupChannel) {
            List<String> urls = new ArrayList<>();
            for (Member member : ((GroupChannel) channel).getMembers()) {
                if (urls.size() == 4) {
                    break;
                }
                if (member.profileUrl != null && !member.profileUrl.isEmpty()) {
                    urls.add(member.profileUrl);
                }
            }
            coverView.loadImages(urls);
            return;
        }
        coverView.loadImage(coverUrl);
    }

    /** A member or participant count as shown in headers: 999 stays, 1200 becomes 1.2K. */
    public static String makeMemberCountText(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1fK", count / 1000f);
    }
}
