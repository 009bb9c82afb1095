/*
 * Binder proxy for the sign-in service that passes the binder and the interface descriptor string
 * to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class SignInServiceProxy extends SignInServiceBase {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
