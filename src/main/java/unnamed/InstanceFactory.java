/*
 * Groups static helpers. One checks a parameter flag and throws IllegalArgumentException with a
 * message naming the missing parameter. The others append to a StringBuilder and either show the
 * accumulated text in a TextView or return it as a string.
 */
package unnamed;

import android.widget.TextView;

public final class InstanceFactory {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public static void checkParameter(int present, String name) {
        // Zero means the parameter is absent, and any nonzero value passes.
        if (present == 0) {
            IllegalArgumentException exception = new IllegalArgumentException(Intrinsics.parameterNullMessage(name));
            Intrinsics.trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void appendAndShow(StringBuilder builder, String text, TextView view) {
        // The builder is changed in place, so repeated calls with one builder make the view show
        // everything appended so far; appending "a" and then "b" shows "ab".
        builder.append(text);
        view.setText(builder.toString());
    }

    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        appendAndShow(builder, text, view);
    }

    public static void appendToView(StringBuilder builder, String text, TextView view) {
        appendAndShow(builder, text, view);
    }

    /**
     * With number 5 and suffix '%', "5%" is appended and the builder's whole content is returned;
     * a null number appends "null".
     */
    public static String appendAndBuild(StringBuilder builder, Integer number, char suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }
}
