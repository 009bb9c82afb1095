/* Stand-in for the chat SDK (com.sendbird.android), which is not served: the params of a new open channel. */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** What a new open channel gets: name, url, data, custom type, its cover (a file or a URL) and its operators (users or user ids). Null fields are left to the server. */
public final class OpenChannelParams {
    public String name;
    public String channelUrl;
    public String data;
    public String customType;
    /** The cover: a file (Left) or a URL (Right). */
    public SyncToken cover;
    /** The operators: users (Left) or user ids (Right). */
    public SyncToken operators;

    public void setOperators(List<User2> users) {
        this.operators = users == null ? null : new SyncToken.Left<>(new ArrayList<>(users));
    }

    public String getCoverUrl() {
        return cover == null ? null : (String) cover.getRight();
    }

    public File getCoverImage() {
        return cover == null ? null : (File) cover.getLeft();
    }

    public List<String> getOperatorUserIds() {
        return operators == null ? null : (List<String>) operators.getRight();
    }

    public List<User2> getOperators() {
        return operators == null ? null : (List<User2>) operators.getLeft();
    }

    @Override
    public String toString() {
        return "OpenChannelCreateParams(coverUrl=" + getCoverUrl() + ", coverImage=" + getCoverImage() + ", name=" + name
                + ", channelUrl=" + channelUrl + ", data=" + data + ", customType=" + customType
                + ", operatorUserIds=" + getOperatorUserIds() + ", operators=" + getOperators() + ')';
    }
}
