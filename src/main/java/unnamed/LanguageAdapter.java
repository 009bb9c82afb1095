/*
 * Shows each language entry as a full-width radio button that is built in code, with no layout
 * inflated. The button's text is the entry's first element. It is checked when the entry's second
 * element equals selectedLanguage. On each bind, a checked button is recorded in selectedButton,
 * and a click listener that carries the entry is attached.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The language list of LanguageSelectFragment: one radio button per language entry, an entry
 * being [display name, locale code]. At most one button is checked (ActionClickListener3 case 1
 * moves the check and stores the clicked entry's code in selectedLanguage).
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public final List<List<String>> languages;
    public String selectedLanguage;
    public RadioButton selectedButton;

    public LanguageAdapter(List<List<String>> languages, String selectedLanguage) {
        this.languages = languages;
        this.selectedLanguage = selectedLanguage == null ? "" : selectedLanguage;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.LayoutParams give each button the list's full width and the height of its
        // own text.
        RadioButton button = new RadioButton(parent.getContext());
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LanguageHolder(button);
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        List<String> language = languages.get(position);
        RadioButton button = holder.button;
        button.setText(language.isEmpty() ? "" : language.get(0));
        // Only a two-element entry can be checked. For example, ["English", "en"] with
        // selectedLanguage "en" is checked, while ["English"] shows its name and stays unchecked.
        boolean checked = language.size() == 2 && language.get(1).equals(selectedLanguage);
        // Setting false as well as true keeps a recycled button from carrying a previous row's
        // check.
        button.setChecked(checked);
        if (checked) {
            selectedButton = button;
        }
        // A fresh listener on each bind ties the click to this position's entry, not to the entry
        // the recycled holder showed before.
        button.setOnClickListener(new ActionClickListener3(this, language, 1));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final RadioButton button;

        public LanguageHolder(RadioButton button) {
            super(button);
            this.button = button;
        }
    }
}
