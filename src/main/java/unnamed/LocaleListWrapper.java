package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
* Wraps a platform LocaleList.
*/
public final class LocaleListWrapper implements LocaleListProvider {
// The underlying LocaleList object
public final LocaleList localeList;

/**
 * The argument must be a LocaleList; any other type throws ClassCastException here.
 */
public LocaleListWrapper(Object localeList) {
    this.localeList = (LocaleList) localeList;
}

@Override
public Object getLocaleList() {
    return localeList;
}

/**
 * Compares the wrapped list with the other provider's locale list.
 */
@Override
public boolean equals(Object other) {
    // Other must be a non-null LocaleListProvider, otherwise this returns false.
    if (!(other instanceof LocaleListProvider)) {
        return false;
    }
    return localeList.equals(((LocaleListProvider) other).getLocaleList());
}

@Override
public Locale get(int index) {
    return localeList.get(index);
}

@Override
public int hashCode() {
    return localeList.hashCode();
}

@Override
public String toString() {
    return localeList.toString();
}
}
