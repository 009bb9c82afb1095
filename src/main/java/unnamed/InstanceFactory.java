package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public final class InstanceFactory implements com.google.firebase.components.ComponentFactory {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public static void checkParameter(int present, String name) {
        if (present == 0) {
            IllegalArgumentException exception = new IllegalArgumentException(Intrinsics.parameterNullMessage(name));
            Intrinsics.trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    @Override
    public Object create(ComponentContainer scope) {
        ComponentContainer instances = scope;
        Context context = instances.get(Context.class);
        AppContextComponent dataSource = new AppContextComponent(context, instances.get(FirebaseApp.class).getPersistenceKey(), instances.getProvider(ProvidedService.class), instances.getDeferred(DeferredService.class));
        return dataSource;
    }

    public static void appendAndShow(StringBuilder builder, String text, TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }

    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        appendAndShow(builder, text, view);
    }

    public static void appendToView(StringBuilder builder, String text, TextView view) {
        appendAndShow(builder, text, view);
    }

    public static String appendAndBuild(StringBuilder builder, Integer number, char suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }
}
