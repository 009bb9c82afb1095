package unnamed;

/**
 * Stand-in for the chat SDK's PushTokenType (not served): the push service a device token belongs
 * to, with the path segment and JSON key the chat server names it by.
 */
public enum PushTokenType {
    GCM("gcm", "gcm_reg_token"),
    APNS("apns", "apns_device_token"),
    HMS("huawei", "huawei_device_token");

    public final String value;
    public final String tokenKey;

    PushTokenType(String value, String tokenKey) {
        this.value = value;
        this.tokenKey = tokenKey;
    }
}
