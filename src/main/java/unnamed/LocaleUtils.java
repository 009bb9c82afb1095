/*
 * Static helpers: one null-checks a view, naming it by value, then builds a Locale from language;
 * the other writes an int, then a double, to a Parcel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.widget.TextView;

import java.util.Locale;

public final class LocaleUtils {
    public static Locale createLocale(TextView textView, String value, String language) {
        Intrinsics.checkNotNullExpressionValue(textView, value);
        return new Locale(language);
    }

    public static void writeDouble(Parcel parcel, int i, Double value) {
        parcel.writeInt(i);
        parcel.writeDouble(value);
    }
}
