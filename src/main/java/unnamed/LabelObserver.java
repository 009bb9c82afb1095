package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Observes a label of a screen; mode 2 is LanguageSelectFragment's "app_languages" label, whose text
 * lists the languages as [display name, locale code] pairs (a JSON array, or "Name:code" entries
 * separated by commas), shown as the fragment's language list with the stored locale selected.
 */
public final class LabelObserver implements Observer<String> {
    public final Object target;
    public final int mode;

    public LabelObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onChanged(String label) {
        switch (mode) {
            case 2: {
                LanguageSelectFragment fragment = (LanguageSelectFragment) target;
                fragment.languageChooserAdapter = new LanguageAdapter(parseLanguages(label),
                        PreferencesStore.PrefKey.PREF_LOCALE.getString());
                fragment.getBinding().recyclerView.setAdapter(fragment.languageChooserAdapter);
                return;
            }
            default:
                throw new IllegalStateException("Unknown label observer mode " + mode);
        }
    }

    public static List<List<String>> parseLanguages(String label) {
        List<List<String>> languages = new ArrayList<>();
        if (label == null || label.trim().isEmpty()) {
            return languages;
        }
        String text = label.trim();
        if (text.startsWith("[")) {
            try {
                List<List<String>> parsed = new Gson().fromJson(text, new TypeToken<List<List<String>>>() { }.getType());
                return parsed == null ? languages : parsed;
            } catch (JsonParseException ignored) {
                // not JSON: read the plain form below
            }
        }
        for (String entry : text.split(",")) {
            String[] parts = entry.trim().split(":");
            if (parts.length == 2) {
                languages.add(Arrays.asList(parts[0].trim(), parts[1].trim()));
            }
        }
        return languages;
    }
}
