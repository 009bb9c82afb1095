/*
 * Abstract stub base that passes the sign-in callbacks interface descriptor to su3.
 */
package unnamed;

public abstract class SignInCallbacksStub extends su3 {
  /**
   * Creates an stub.
   */
  public SignInCallbacksStub() {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }
}
