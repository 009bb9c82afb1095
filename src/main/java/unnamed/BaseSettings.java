/*
 * Abstract root that places settings types under the protobuf MessageLite type.
 */
package unnamed;

import com.google.protobuf.MessageLite;
public abstract class BaseSettings extends MessageLite {}
