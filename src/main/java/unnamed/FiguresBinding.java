package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belmelio.grow.app.R;

/**
 * Binding of fragment_figures: a title over a list of figure rows (item_figure_row: label, value
 * and an optional share bar), and the text shown when there is nothing to list.
 */
public final class FiguresBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView figuresTitle;
    public final LinearLayout figuresList;
    public final TextView figuresEmpty;

    private FiguresBinding(NestedScrollView rootView, TextView figuresTitle, LinearLayout figuresList, TextView figuresEmpty) {
        this.rootView = rootView;
        this.figuresTitle = figuresTitle;
        this.figuresList = figuresList;
        this.figuresEmpty = figuresEmpty;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FiguresBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_figures, parent, false);
        return new FiguresBinding((NestedScrollView) root, root.findViewById(R.id.figuresTitle), root.findViewById(R.id.figuresList),
                root.findViewById(R.id.figuresEmpty));
    }

    /** Empties the list; the empty text shows until a row is added. */
    public void clear(String emptyText) {
        figuresList.removeAllViews();
        figuresEmpty.setText(emptyText);
        figuresEmpty.setVisibility(View.VISIBLE);
    }

    /** Adds a row; share (0..1) draws a bar of that part of the width in color, a negative share none. */
    public void addRow(String label, String value, double share, String color) {
        View row = LayoutInflater.from(figuresList.getContext()).inflate(R.layout.item_figure_row, figuresList, false);
        ((TextView) row.findViewById(R.id.figureLabel)).setText(label);
        ((TextView) row.findViewById(R.id.figureValue)).setText(value == null || value.isEmpty() ? "-" : value);
        if (share >= 0) {
            View bar = row.findViewById(R.id.figureBar);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, bar.getLayoutParams().height);
            int full = figuresList.getWidth() > 0 ? figuresList.getWidth() : figuresList.getResources().getDisplayMetrics().widthPixels;
            params.width = (int) (full * Math.min(1.0d, share));
            bar.setLayoutParams(params);
            int parsed = Color.GRAY;
            try {
                if (color != null && !color.isEmpty()) {
                    parsed = Color.parseColor(color.startsWith("#") ? color : "#" + color);
                }
            } catch (IllegalArgumentException e) {
                // an unknown colour code keeps the bar grey
            }
            bar.setBackgroundColor(parsed);
            bar.setVisibility(View.VISIBLE);
        }
        figuresList.addView(row);
        figuresEmpty.setVisibility(View.GONE);
    }
}
