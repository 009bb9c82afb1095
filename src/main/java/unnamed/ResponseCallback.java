package unnamed;

import java.io.IOException;

/**
 * onResponse may throw IOException, while onFailure receives one instead.
 */
public interface ResponseCallback {

    void onFailure(ApiCall call, IOException e);
    void onResponse(ApiCall call, HttpResponse response) throws IOException;
}
