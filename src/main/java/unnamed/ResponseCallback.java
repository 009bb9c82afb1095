/*
 * OkHttp callback shape with one method for failed calls and one for received responses.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface ResponseCallback {

    void onFailure(Call call, IOException e);
    void onResponse(Call call, Response response) throws IOException;
}
