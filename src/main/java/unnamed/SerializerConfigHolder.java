package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one shared Gson2 configuration, built once when the class is initialized.
 */
public final class SerializerConfigHolder {

    public static final SerializerConfigHolder INSTANCE = new SerializerConfigHolder();

    public static final Gson2 CONFIG;

    public final Gson2 getConfig() {
        return SerializerConfigHolder.CONFIG;
    }

    static {
        TypeAdapterBuilder builder = new TypeAdapterBuilder();
        builder.registerTypeAdapter(File.class, new FileTypeAdapter());
        builder.registerTypeAdapter(MessageMetaArray.class, new MessageMetaArray.MessageMetaArrayAdapter());
        builder.registerTypeAdapter(User2.class, new User2.Adapter());
        builder.registerTypeAdapter(ActionCallback.class, new ActionCallback.MemberSerializerFactory());
        builder.registerTypeAdapter(BannedUser.class, new BannedUser.Factory());
        builder.registerTypeAdapter(Sender.class, new Sender.Creator());

        // Excludes SdkClient entirely: fields of that type are left out, with the filter applied
        // with both flags set.
        ClassSkipFilter[] filters = new ClassSkipFilter[]{new ClassSkipFilter() {
            @Override
            public boolean matchesEntity(ClassEntity skipEntity) {
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return Intrinsics.areEqual(clazz, SdkClient.class);
            }
        }};
        for (int i = 0; i < filters.length; i++) {
            ClassSkipFilter filter = filters[i];
            builder.namingPolicy = builder.namingPolicy.withSkipFilter(filter, true, true);
        }

        // The extra capacity of 3 covers the plain, SQL date and SQL timestamp factories added
        // below.
        ArrayList factories = new ArrayList(builder.factories.size() + builder.hierarchyFactories.size() + 3);
        factories.addAll(builder.factories);
        // Reversed so an adapter registered later is consulted before one registered earlier.
        Collections.reverse(factories);
        List hierarchyFactories = builder.hierarchyFactories;
        ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        factories.addAll(reversedHierarchy);
        int dateStyle = builder.dateStyle;
        int timeStyle = builder.timeStyle;
        TypeAdapterFactory sqlTimestampFactory = null;
        TypeAdapterFactory sqlDateFactory = null;
        // Date factories are added only when both styles were set to something other than 2.
        if (dateStyle != 2 && timeStyle != 2) {

            TypeAdapterFactory defaultDateFactory = DateAdapter.Holder.DEFAULT_FACTORY.create(dateStyle, timeStyle);
            // The SQL date types are covered only where SqlTypes reports them as available.
            if (SqlTypes.SUPPORTED) {
                sqlDateFactory = SqlTypes.DATE_FACTORY.create(dateStyle, timeStyle);
                sqlTimestampFactory = SqlTypes.TIMESTAMP_FACTORY.create(dateStyle, timeStyle);
            }

            factories.add(defaultDateFactory);
            if (SqlTypes.SUPPORTED) {
                factories.add(sqlDateFactory);
                factories.add(sqlTimestampFactory);
            }
        }

        CONFIG = new Gson2(builder.namingPolicy, builder.nameResolver, builder.instanceCreators, false, false, false, builder.lenient, false,
                false, false, builder.serializeNulls, builder.formattingStyle, null, builder.dateStyle, builder.timeStyle, builder.factories,
                builder.hierarchyFactories, factories, builder.serializer, builder.deserializer);
    }
}
