package unnamed;

import java.io.File;
import java.util.List;

/**
 * The same fields are read in two ways. build() casts them to SupplierOf, while toString() for
 * type 2 and the getters treat them as SyncToken or String. Calling a method that does not match
 * what the fields hold throws ClassCastException.
 */
public final class OpenChannelUpdateParams implements SupplierOf {
    public Object cover;
    public Object name;
    public Object data;
    public Object customType;
    public Object operators;
    public final int type;

    public OpenChannelUpdateParams(Object cover, Object name, Object data, Object customType, Object operators, int type) {
        this.type = type;
        this.cover = cover;
        this.name = name;
        this.data = data;
        this.customType = customType;
        this.operators = operators;
    }

    /**
     * A null operators token gives null. Otherwise getValue() supplies the id list, while
     * getOperatorUsers takes getAlternate() from the same token.
     */
    public List getOperatorUserIds() {
        SyncToken token = (SyncToken) this.operators;
        return token == null ? null : (List) token.getValue();
    }

    public String getCoverUrl() {
        SyncToken token = (SyncToken) this.cover;
        return token == null ? null : (String) token.getValue();
    }

    @Override
    public Object build() {
        // cover, customType and operators are built directly. name and data go through
        // ChannelResolver.resolve instead.
        Object supplier = ((SupplierOf) this.cover).build();
        Object value = ChannelResolver.resolve((SupplierOf) this.name);
        Object value2 = ChannelResolver.resolve((SupplierOf) this.data);
        Object supplier2 = ((SupplierOf) this.customType).build();
        Object supplier3 = ((SupplierOf) this.operators).build();
        return new OpenChannelUpdate((PackStateManager2) supplier, (ChannelRef) value, (ChannelRef) value2, (ProgressTracker) supplier2, (ChannelSettings) supplier3);
    }

    public File getCoverImage() {
        SyncToken token = (SyncToken) this.cover;
        return token == null ? null : (File) token.getAlternate();
    }

    public List getOperatorUsers() {
        SyncToken token = (SyncToken) this.operators;
        return token == null ? null : (List) token.getAlternate();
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
