package unnamed;

import java.io.File;
import java.util.List;

/**
 * The chat SDK's open channel update: cover and operators are SyncTokens (cover URL or file,
 * operator ids or users), name, data and customType Strings.
 */
public final class OpenChannelUpdateParams {
    public Object cover;
    public Object name;
    public Object data;
    public Object customType;
    public Object operators;
    public final int type;

    /**
     * A null operators token gives null. Otherwise getLeft() supplies the id list, while
     * getOperatorUsers takes getRight() from the same token.
     */
    public List getOperatorUserIds() {
        SyncToken token = (SyncToken) this.operators;
        return token == null ? null : (List) token.getLeft();
    }

    public String getCoverUrl() {
        SyncToken token = (SyncToken) this.cover;
        return token == null ? null : (String) token.getLeft();
    }

    public File getCoverImage() {
        SyncToken token = (SyncToken) this.cover;
        return token == null ? null : (File) token.getRight();
    }

    public List getOperatorUsers() {
        SyncToken token = (SyncToken) this.operators;
        return token == null ? null : (List) token.getRight();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                StringBuilder stringBuilder = new StringBuilder("OpenChannelUpdateParams(coverUrl=").append(getCoverUrl()).append(", coverImage=").append(getCoverImage()).append(", name=").append((String) this.name).append(", data=").append((String) this.data).append(", customType=").append((String) this.customType).append(", operatorUserIds=").append(getOperatorUserIds()).append(", operatorUsers=");
                return stringBuilder.append(getOperatorUsers()).append(')').toString();
            default:
                return super.toString();
        }
    }

    /**
     * The no-arg form sets type 2, which is the only type whose toString lists the fields.
     */
    public OpenChannelUpdateParams() {
        this.type = 2;
    }
}
