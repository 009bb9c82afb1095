/*
 * A contract over a platform DRM engine. Sessions are opened and closed by their id bytes, key and
 * provisioning requests are built for sending, and server responses are fed back. Keys can be
 * queried, removed or restored, and release ends use of the object. Factory creates an instance
 * for a scheme UUID.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaCryptoException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface DrmBridge {

    interface EventListener {
    }

    interface Factory {
        DrmBridge create(UUID uuid);
    }

    /**
     * Holds the request body and the URL it should be sent to.
     */
    final class KeyRequest {
        public final byte[] data;
        public final String url;

        public KeyRequest(byte[] bArr, String str, int i) {
            this.data = bArr;
            this.url = str;
        }
    }

    /**
     * Holds the provisioning request body and the URL to use unless another is chosen.
     */
    final class ProvisionRequest {
        public final byte[] data;
        public final String defaultUrl;

        public ProvisionRequest(byte[] data, String str) {
            this.data = data;
            this.defaultUrl = str;
        }
    }

    Class<? extends MediaCryptoHandle> getCryptoType();

    /**
     * Builds a key request from the scope id and scheme entries; it throws NotProvisionedException
     * when the device must be provisioned first.
     */
    KeyRequest getKeyRequest(byte[] bArr, List<DrmInitInfo.SchemeEntry> list, int i, HashMap<String, String> hashMap) throws NotProvisionedException;

    ProvisionRequest getProvisionRequest();

    byte[] getSecureStops() throws MediaDrmException;

    void closeSession(byte[] bArr);

    MediaCryptoHandle openSession(byte[] bArr) throws MediaCryptoException;

    /**
     * Feeds a server key response back for the given scope and returns bytes; it can throw when
     * provisioning is missing or the server denied the request.
     */
    byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) throws NotProvisionedException, DeniedByServerException;

    Map<String, String> queryKeyStatus(byte[] bArr);

    void release();

    void removeKeys(byte[] bArr) throws DeniedByServerException;

    void restoreKeys(byte[] bArr, byte[] bArr2);

    void setListener(EventListener eventListener);
}
