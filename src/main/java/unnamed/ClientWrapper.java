/*
 * Exposes BaseClient as a final class built from ClientOptions, adding no behaviour of its own.
 */
package unnamed;

public final class ClientWrapper extends BaseClient {
    public ClientWrapper(ClientOptions clientOptions) {
        super(clientOptions);
    }

}
