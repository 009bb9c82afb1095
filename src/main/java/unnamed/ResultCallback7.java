/*
 * Callback for a sign-in attempt's outcome; either method may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResultCallback7 {
    void onSuccess(SignInRequest signInRequest) throws IOException;

    void onFailure(SignInFailure signInFailure) throws IOException;
}
