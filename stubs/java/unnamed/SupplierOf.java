/* Stand-in for the chat SDK's params interface, which is not served: a params object that builds the value it describes. */
package unnamed;

/** Params (such as OpenChannelUpdateParams) that build the SDK value they describe. */
public interface SupplierOf {
    Object build();
}
