/*
 * Read-only accessors for a protobuf message holding a version, a key format, two parameter sets
 * and an output prefix.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
public interface KeyParameters extends MessageLiteOrBuilder {
  int getVersion();
  BaseTask getKeyFormat();
  KeyParams getSignatureParams();

  KeyParams getDataParams();

  byte[] getOutputPrefix();
}
