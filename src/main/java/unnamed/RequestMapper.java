/*
 * A contract that maps an encoded event batch to session info and normalizes requests.
 */
package unnamed;

public interface RequestMapper {
    SessionInfo mapRequest(EncodedEventBatch batch);
    Request normalize(Request request);
}
