/*
 * Carries a user session, device info, an auth token and a provider name for login. Only the token
 * and the provider have getters, and all four values appear in toString.
 */
package com.belmelio.grow.app.data.model.request;

import com.belmelio.grow.app.data.model.DeviceInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserLoginRequest {
    private final UserSession session;
    private final DeviceInfo device;
    private final String token;
    private final String provider;

    public final String getToken() {
        return this.token;
    }

    public final String getProvider() {
        return this.provider;
    }

    public UserLoginRequest(UserSession session, DeviceInfo device, String token, String provider) {
        this.session = session;
        this.device = device;
        this.token = token;
        this.provider = provider;
    }

    // Bit 4 of mask drops the token, bit 8 makes the provider empty.
    public UserLoginRequest(UserSession session, DeviceInfo device, String token, String provider, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are not checked, so session and device always pass through. For example,
        // mask 12 gives a null token and an empty provider, and mask 0 keeps both arguments as
        // given.
        this(session, device, (mask & 4) != 0 ? null : token, (mask & 8) != 0 ? "" : provider);
    }

    @Override
    public String toString() {
        return "UserLoginRequest(session=" + this.session + ", device=" + this.device + ", token=" + this.token + ", provider=" + this.provider + ')';
    }
}
