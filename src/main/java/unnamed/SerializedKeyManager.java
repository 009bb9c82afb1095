/*
 * Manages keys of one class. validateKey checks a KeyFormat's key bytes and parameters, parseKey
 * reads a KeyFormat from serialized bytes, and getPrimitive turns a KeyFormat into a built
 * KeyProto. createKey copies the format's params and key bytes into a fresh builder, validates the
 * filled instance and then builds it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;

public final class SerializedKeyManager extends KeyManagerBase {
   public SerializedKeyManager(ManagerConfig manager, Class keyClass) {
      super(keyClass);
   }

   @Override
   public final void validateKey(KeyParameters key) throws GeneralSecurityException {
      // The key must be a KeyFormat; any other KeyParameters throws ClassCastException here.
      KeyFormat keyFormat = (KeyFormat)key;
      KeyValidator.validate(keyFormat.getKeyBytes());
      ManagerConfig.validateParams(keyFormat.getParams());
   }

   @Override
   public final KeyParameters parseKey(ByteString buffer) throws InvalidProtoException {
      // Parses with the instance held by EmptyMapHolder as the second argument.
      return KeyFormat.parseFrom(buffer, EmptyMapHolder.getInstance());
   }

   public static final KeyProto createKey(KeyFormat ckdfBasicKeyFormat) throws GeneralSecurityException {
      KeyBuilder builder = KeyProto.newBuilder();
      KeyParams params = ckdfBasicKeyFormat.getParams();
      // A built builder has to copy its instance before it may be changed again.
      if (builder.isBuilt) {
         builder.copyInstance();
         builder.isBuilt = false;
      }
      KeyProto.setParams((KeyProto)builder.instance, params);
      byte[] hmacKeyBytes = ProtoBytes.getBytes(ckdfBasicKeyFormat.getKeyBytes());
      // Copies the whole byte array, from offset 0 for its full length, into a new ByteString that
      // becomes the key value.
      ByteString value = ByteString.copyFrom(hmacKeyBytes, 0, hmacKeyBytes.length);
      if (builder.isBuilt) {
         builder.copyInstance();
         builder.isBuilt = false;
      }
      KeyProto.setKeyValue((KeyProto)builder.instance, value);
      if (builder.isBuilt) {
         builder.copyInstance();
         builder.isBuilt = false;
      }
      // Validation runs on the filled instance before build, so a failing key never reaches build.
      KeyProto.validate((KeyProto)builder.instance);
      return (KeyProto)builder.build();
   }

   @Override
   public final Object getPrimitive(KeyParameters key) throws GeneralSecurityException {
      // The primitive returned is the built KeyProto itself, created fresh on each call.
      return createKey((KeyFormat)key);
   }
}
