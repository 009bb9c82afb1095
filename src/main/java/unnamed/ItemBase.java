package unnamed;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * The scatter chart's data: chart data over its data sets, with no members of its own.
 */
public class ItemBase extends ChartData<IDataSet<Entry>> {}
