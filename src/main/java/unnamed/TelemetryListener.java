/*
 * Extends ApiDescriptor.Client without adding any members.
 */
package unnamed;

public interface TelemetryListener extends ApiDescriptor.Client {

}
