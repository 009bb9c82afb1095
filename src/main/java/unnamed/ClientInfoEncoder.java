/*
 * Firebase object encoder that writes a ClientInfo as two named fields, clientType and
 * androidClientInfo, into the encoding context; the single INSTANCE and its field descriptors
 * serve every call.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
   public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
   public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");
   public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");

   @Override
   public void encode(Object value, Object context) throws IOException {
      // The arguments must be a ClientInfo and an ObjectEncoderContext; any other types fail these
      // casts with ClassCastException.
      ClientInfo clientInfo = (ClientInfo)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      encoderContext.add(CLIENT_TYPE_KEY, clientInfo.getClientType());
      encoderContext.add(ANDROID_CLIENT_INFO_KEY, clientInfo.getAndroidClientInfo());
   }
}
