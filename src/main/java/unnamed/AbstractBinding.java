/*
 * Base for lite protobuf messages that holds a public binding scope; the constructor reads the
 * scope's default flags, then throws.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
public abstract class AbstractBinding extends GeneratedLiteBase
    implements MessageLiteOrBuilder {
  public BindingScope bindingScope;
  public AbstractBinding() {
    int flags = BindingScope.defaultFlags;
    // Construction always fails.
    throw null;
  }
}
