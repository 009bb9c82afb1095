/*
 * Shows a bottom panel that lists properties as check boxes and collects which ones are ticked.
 * onCreate reads the bundle built by newInstance into allItems and the starting propertyItems.
 * onCreateView adds one box per item, each wired to update propertyItems. setUpViews fills the
 * title and the button from the label cache, using the keys that getLabelKeys names. The Apply
 * button is handed to ViewClickHandler with code 20, and closePanel dismisses the panel.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmelio.grow.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom panel to pick properties: one check box per property of "property_items", those of
 * "selected_items" checked at first. Apply hands the checked ones (propertyItems) to listener and
 * closes the panel.
 */
public final class BottomPanel extends HiltBaseFragment {

    /** Told the properties picked when Apply is tapped; the panel that opened last sets it. */
    public static Listener listener;

    public interface Listener {
        void onItemsSelected(List<String> items);
    }

    /** The properties checked now, in the order they are listed. */
    public final ArrayList<String> propertyItems = new ArrayList<>();

    /**
     * Every property offered, in bundle order; this order sets both the order of the boxes and the
     * order kept in propertyItems.
     */
    public final ArrayList<String> allItems = new ArrayList<>();

    public TextView panelTitle;
    public LinearLayout panelItems;
    public Button panelApply;

    /**
     * Both lists go into the fragment arguments, so the panel can be rebuilt from them; onCreate
     * treats a null list as empty.
     */
    public static BottomPanel newInstance(ArrayList<String> items, ArrayList<String> selected) {
        BottomPanel panel = new BottomPanel();
        Bundle args = new Bundle();
        args.putStringArrayList("property_items", items);
        args.putStringArrayList("selected_items", selected);
        panel.setArguments(args);
        return panel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<String> items = args.getStringArrayList("property_items");
            if (items != null) {
                allItems.addAll(items);
            }
            ArrayList<String> selected = args.getStringArrayList("selected_items");
            if (selected != null) {
                // Walking allItems rather than selected keeps propertyItems in list order and
                // drops any selected entry that is not offered; a duplicate in allItems is added
                // twice.
                for (String item : allItems) {
                    if (selected.contains(item)) {
                        propertyItems.add(item);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.layout_bottom_panel, container, false);
        panelTitle = root.findViewById(R.id.panelTitle);
        panelItems = root.findViewById(R.id.panelItems);
        panelApply = root.findViewById(R.id.panelApply);
        for (String item : allItems) {
            CheckBox box = new CheckBox(root.getContext());
            box.setText(item);
            box.setChecked(propertyItems.contains(item));
            // Removing first means a re-check never adds the item twice, and an uncheck simply
            // drops it.
            box.setOnCheckedChangeListener((button, checked) -> {
                propertyItems.remove(item);
                if (checked) {
                    // Kept in the order of the list, whatever the order of the taps.
                    int at = 0;
                    // at counts the checked items listed before this one. For example, with
                    // allItems [A, B, C] and only C checked, ticking A breaks at once with at 0,
                    // so the list becomes [A, C].
                    for (String other : allItems) {
                        if (other.equals(item)) {
                            break;
                        }
                        if (propertyItems.contains(other)) {
                            at++;
                        }
                    }
                    propertyItems.add(at, item);
                }
            });
            panelItems.addView(box);
        }
        panelApply.setOnClickListener(new ViewClickHandler(this, 20));
        return root;
    }

    @Override
    public String[] getLabelKeys() {
        // These are the keys whose texts setUpViews reads from stringCache.
        return new String[]{"db_change_property", "lbl_apply"};
    }

    @Override
    public void setUpViews() {
        panelTitle.setText(stringCache.get("db_change_property"));
        panelApply.setText(stringCache.get("lbl_apply"));
    }

    public void closePanel() {
        dismiss();
    }
}
