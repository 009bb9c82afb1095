package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;

/**
 * Holds one shared Gson configuration, built once when the class is initialized.
 */
public final class SerializerConfigHolder {

    public static final SerializerConfigHolder INSTANCE = new SerializerConfigHolder();

    public static final Gson CONFIG;

    public final Gson getConfig() {
        return SerializerConfigHolder.CONFIG;
    }

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(File.class, new FileTypeAdapter());
        builder.registerTypeAdapter(MessageMetaArray.class, new MessageMetaArray.MessageMetaArrayAdapter());
        builder.registerTypeAdapter(User2.class, new User2.Adapter());
        builder.registerTypeAdapter(Member.class, new Member.Adapter());
        builder.registerTypeAdapter(BannedUser.class, new BannedUser.Factory());
        builder.registerTypeAdapter(Channel.class, new Channel.Creator());

        // Excludes SdkClient entirely: fields of that type are left out, in serialization and
        // deserialization alike.
        builder.setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return Intrinsics.areEqual(clazz, SdkClient.class);
            }
        });
        // GsonBuilder.create() consults a later registered adapter before an earlier one.
        CONFIG = builder.create();
    }
}
