package unnamed;

/** Stand-in for a firebase-auth internal (its REST client for the secure token and identity toolkit services), which is not served: the client of the auth service, holding the runtime its requests go through. */
public class AuthClient {
    /** An AuthRuntime. */
    public Object runtime;

    public AuthClient(AuthRuntime runtime) {
        this.runtime = runtime;
    }
}
