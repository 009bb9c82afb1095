/*
 * Holds the startup settings passed into initialization: an app id, an Android Context, a caching
 * flag, a log level, a foreground flag and an optional app version. The first three fields are
 * fixed once built, and the last three can be reassigned. copy builds a new instance by choosing,
 * field by field, between an existing instance's value and a passed one. equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;

import android.content.Context;

public final class InitParams {
    public final String appId;
    public final Context context;
    public final boolean useCaching;
    public LogLevel logLevel;
    public boolean isForeground;
    public String appVersion;

    /**
     * appId, context and logLevel must be non-null or the checks throw before any field is set;
     * appVersion may be null.
     */
    public InitParams(String appId, Context context, boolean useCaching, LogLevel logLevel, boolean isForeground, String appVersion) {
        Intrinsics.requireNonNullParam(appId, "appId");
        Intrinsics.requireNonNullParam(context, "context");
        Intrinsics.requireNonNullParam(logLevel, "logLevel");
        this.appId = appId;
        this.context = context;
        this.useCaching = useCaching;
        this.logLevel = logLevel;
        this.isForeground = isForeground;
        this.appVersion = appVersion;
    }

    // A value is taken from initParams when its bit is set; otherwise the passed argument is kept.
    public static InitParams copy(InitParams initParams, String appId, Context context, boolean useCaching, LogLevel logLevel, boolean isForeground, String appVersion, int i) {
        // Bit map: 1 appId, 2 context, 4 useCaching, 8 logLevel, 16 isForeground, 32 appVersion.
        // For example i = 40 (8 + 32) takes logLevel and appVersion from initParams and the other
        // four from the arguments.
        if ((i & 1) != 0) {
            appId = initParams.appId;
        }
        if ((i & 2) != 0) {
            context = initParams.context;
        }
        if ((i & 4) != 0) {
            useCaching = initParams.useCaching;
        }
        if ((i & 8) != 0) {
            logLevel = initParams.logLevel;
        }
        if ((i & 16) != 0) {
            isForeground = initParams.isForeground;
        }
        if ((i & 32) != 0) {
            appVersion = initParams.appVersion;
        }
        // A clear bit 1, 2 or 8 with a null argument leaves a required field null and fails these
        // checks.
        Intrinsics.requireNonNullParam(appId, "appId");
        Intrinsics.requireNonNullParam(context, "context");
        Intrinsics.requireNonNullParam(logLevel, "logLevel");
        return new InitParams(appId, context, useCaching, logLevel, isForeground, appVersion);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitParams)) {
            return false;
        }
        InitParams initParams = (InitParams) obj;
        if (!Intrinsics.areEqual(this.appId, initParams.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, initParams.context)) {
            return false;
        }
        if (this.useCaching != initParams.useCaching) {
            return false;
        }
        // logLevel is compared by reference with !=, not through equals.
        if (this.logLevel != initParams.logLevel) {
            return false;
        }
        if (this.isForeground != initParams.isForeground) {
            return false;
        }
        return Intrinsics.areEqual(this.appVersion, initParams.appVersion);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the same six fields that equals compares; a null
        // appVersion adds 0. Since logLevel, isForeground and appVersion can be reassigned, the
        // hash of a stored instance changes with them.
        int hashCode = ((this.appId.hashCode() * 31) + this.context.hashCode()) * 31;
        int result = (hashCode + (this.useCaching ? 1 : 0)) * 31;
        result = (result + this.logLevel.hashCode()) * 31;
        result = (result + (this.isForeground ? 1 : 0)) * 31;
        return result + (this.appVersion == null ? 0 : this.appVersion.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InitParams(appId=");
        sb.append(this.appId);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(", useCaching=");
        sb.append(this.useCaching);
        sb.append(", logLevel=");
        sb.append(this.logLevel);
        sb.append(", isForeground=");
        sb.append(this.isForeground);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(')');
        return sb.toString();
    }
}
