package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Labels the x axis of the app's line charts: the value at x is the index of its label, so x = 2
 * shows the third label. Values between or outside the labels show nothing.
 */
public final class ChartXAxisFormatter extends ValueFormatter {
    public final List<String> labels;

    public ChartXAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        if (labels == null || index != value || index < 0 || index >= labels.size()) {
            return "";
        }
        return labels.get(index);
    }
}
