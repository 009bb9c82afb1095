package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class InstanceFactory implements ComponentFactory {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public static void checkParameter(int present, String name) {
        if (present == 0) {
            IllegalArgumentException exception = new IllegalArgumentException(ColorPrefs.buildNullParamMessage(name));
            ColorPrefs.trimStackTrace(exception, ColorPrefs.class.getName());
            throw exception;
        }
    }

    @Override
    public Object create(EvalContext scope) {
        ScopedContainer instances = (ScopedContainer) scope;
        Context context = instances.get(Context.class);
        AppContextComponent dataSource = new AppContextComponent(context, instances.get(AppInstance.class).getInstanceKey(), instances.getProvider(ProvidedService.class), instances.getDeferred(DeferredService.class));
        return dataSource;
    }

    public static void appendAndShow(StringBuilder builder, String text, TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }

    public static String appendAndBuild(StringBuilder builder, Integer number, char suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }
}
