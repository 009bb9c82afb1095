/*
 * Builds a descriptor for ComponentMarker, with type set to 1, whose provider wraps a new
 * anonymous marker created on each call.
 */
package unnamed;

public class TypeTokenFactory {
  public static ComponentDescriptor<?> createTypeToken() {
    ComponentMarker marker = new ComponentMarker() {
    };

    ComponentDescriptor.Builder descriptor = ComponentDescriptor.builder(ComponentMarker.class);
    descriptor.type = 1;
    descriptor.provider = new ConstantValueProvider(marker);

    return descriptor.build();
  }
}
