/*
 * Shows one live price chart. onCreate reads the list position, category details, title and
 * currency symbol from the fragment arguments, onCreateView inflates the layout and wraps its
 * title text and line chart in binding, and onViewCreated fills both. The category at position
 * supplies projection, higher and lower price lists, whose entries are parsed into tagged points,
 * merged and sorted, then split into main, high and low line series plus a filled band at the
 * highest price. With no arguments, no category list or an empty projection list, the chart shows
 * the localized no-data text instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.market.LivePriceCategoryDetail;
import com.belmelio.grow.app.data.model.market.LivePricePricingHigherGraph;
import com.belmelio.grow.app.data.model.market.LivePricePricingLowerGraph;
import com.belmelio.grow.app.data.model.market.LivePriceProjectionGraph;
import com.belmelio.grow.app.data.model.market.LivePricingGraphData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link LabelledBaseFragment} subclass.
 */
public final class LivePricingGraphFragment extends Hilt_LivePricingGraphFragment {

    /**
     * Set only in onCreateView; onViewCreated throws if it is still null when it reads it.
     */
    public ViewGroupTransition binding;

    /**
     * Bundle.getString returns null when a key is absent, so this and currencySymbol can become
     * null; onViewCreated maps null to "" before use.
     */
    public String graphTitle = "";
    /**
     * Bundle.getInt returns 0 for a missing key, so the first category is chosen by default.
     */
    public Integer position = 0;
    public String currencySymbol = "";
    public ArrayList<LivePriceCategoryDetail> categoryDetails;

    /**
     * Cleared both in onDestroyView and in clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    public LivePricingGraphFragment() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the defaults stay, and categoryDetails stays null, which leads
        // onViewCreated to the no-data text.
        if (bundle != null) {
            position = bundle.getInt("position");
            categoryDetails = bundle.getParcelableArrayList("live_price_data");
            graphTitle = bundle.getString("graph_title");
            currencySymbol = bundle.getString("currencySymbol");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // is what the binding and this method return; the container argument is not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_live_pricing_details_graph, null, false);
        // missingId is moved to the next ID before each lookup, so the exception below names the
        // first child that could not be found.
        int missingId = R.id.graphTitleTv;
        TextView graphTitleTv = (TextView) ViewBindings.findChildViewById(view, R.id.graphTitleTv);
        if (graphTitleTv != null) {
            missingId = R.id.livePricingLC;
            LineChart livePricingLC = (LineChart) ViewBindings.findChildViewById(view, R.id.livePricingLC);
            if (livePricingLC != null) {
                LinearLayoutCompat root;
                // The cast requires the layout root to be a LinearLayoutCompat; any other root
                // type throws ClassCastException here.
                this.binding = new ViewGroupTransition(root = (LinearLayoutCompat) view, graphTitleTv, livePricingLC);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails fast rather than returning a view whose binding would be incomplete.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewGroupTransition titleBinding = this.binding;
        if (titleBinding == null) {
            // This Kotlin helper always throws; the throw null after it only ends the branch for
            // Java's flow analysis.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView graphTitleTv = (TextView) titleBinding.firstChild;
        String title = graphTitle;
        graphTitleTv.setText(title == null ? "" : title);

        List<LivePriceProjectionGraph> projectionGraph = null;
        if (categoryDetails != null) {
            // A null position falls back to index 0. ArrayList.get throws
            // IndexOutOfBoundsException if position is outside the list, and a null element leaves
            // this list null.
            LivePriceCategoryDetail detail = categoryDetails.get(position != null ? position : 0);
            if (detail != null) {
                projectionGraph = detail.getProjectionGraph();
            }
        }
        List<LivePricePricingLowerGraph> pricingLowerGraph = null;
        if (categoryDetails != null) {
            // The same category is looked up again for each of the three lists; each list can be
            // null independently.
            LivePriceCategoryDetail detail = categoryDetails.get(position != null ? position : 0);
            if (detail != null) {
                pricingLowerGraph = detail.getPricingLowerGraph();
            }
        }
        List<LivePricePricingHigherGraph> pricingHigherGraph = null;
        if (categoryDetails != null) {
            LivePriceCategoryDetail detail = categoryDetails.get(position != null ? position : 0);
            if (detail != null) {
                pricingHigherGraph = detail.getPricingHigherGraph();
            }
        }

        ViewGroupTransition chartBinding = this.binding;
        if (chartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LineChart mChart = (LineChart) chartBinding.secondChild;
        Intrinsics.checkNotNullExpressionValue(mChart, "binding.livePricingLC");
        // labelMap is inherited; this key is the one requested by getLabelKeys, and a missing
        // translation gives an empty no-data text.
        String noDataText = labelMap.get("no_data_available");
        if (noDataText == null) {
            noDataText = "";
        }
        String symbol = currencySymbol;
        if (symbol == null) {
            symbol = "";
        }

        // Only a non-empty projection list draws anything; higher and lower lists are ignored
        // without it.
        if (projectionGraph != null && !projectionGraph.isEmpty()) {
            ArrayList<LivePricingGraphData> graphDataList = new ArrayList<>();
            ArrayList<Entry> mainEntries = new ArrayList<>();
            ArrayList<Entry> lowEntries = new ArrayList<>();
            ArrayList<Entry> highEntries = new ArrayList<>();
            ArrayList<Entry> limitEntries = new ArrayList<>();
            ArrayList<String> xAxisLabels = new ArrayList<>();
            ArrayList<String> yAxisLabels = new ArrayList<>();
            ArrayList<MarketAnalysisData> entries = new ArrayList<>();

            for (LivePriceProjectionGraph graph : projectionGraph) {
                // Points lacking a price or time are skipped silently; parse failures below are
                // logged and skipped instead.
                if (graph != null && graph.getRoomPrice() != null && graph.getTime() != null) {
                    try {
                        // Commas are stripped before parsing, so "1,250.50" becomes 1250.5; the
                        // raw string is kept alongside for display. A non-numeric time makes
                        // Integer.parseInt throw NumberFormatException, which drops that point.
                        double roomPrice = Double.parseDouble(StringsKt.replace(graph.getRoomPrice(), ",", "", false));
                        LivePricingGraphData l = new LivePricingGraphData(graph.getRoomPrice(), roomPrice, Integer.parseInt(graph.getTime()), "main");
                        graphDataList.add(l);
                    } catch (Exception ex) {
                        ErrorLogger.logException(ex);
                    }
                }
            }

            if (pricingHigherGraph != null) {
                for (LivePricePricingHigherGraph graph : pricingHigherGraph) {
                    if (graph != null && graph.getRoomPrice() != null && graph.getTime() != null) {
                        try {
                            double roomPrice = Double.parseDouble(StringsKt.replace(graph.getRoomPrice(), ",", "", false));
                            // The "high" tag routes these points into the high series in the loop
                            // below.
                            LivePricingGraphData l = new LivePricingGraphData(graph.getRoomPrice(), roomPrice, Integer.parseInt(graph.getTime()), "high");
                            graphDataList.add(l);
                        } catch (Exception ex) {
                            ErrorLogger.logException(ex);
                        }
                    }
                }
            }

            if (pricingLowerGraph != null) {
                for (LivePricePricingLowerGraph graph : pricingLowerGraph) {
                    if (graph != null && graph.getRoomPrice() != null && graph.getTime() != null) {
                        try {
                            double roomPrice = Double.parseDouble(StringsKt.replace(graph.getRoomPrice(), ",", "", false));
                            // Lower-graph points get an empty tag, which the loop below handles in
                            // its final else branch as the low series.
                            LivePricingGraphData l = new LivePricingGraphData(graph.getRoomPrice(), roomPrice, Integer.parseInt(graph.getTime()), "");
                            graphDataList.add(l);
                        } catch (Exception ex) {
                            ErrorLogger.logException(ex);
                        }
                    }
                }
            }

            if (graphDataList.size() > 1) {
                // RoomPriceComparator decides the merged order, and because x positions come from
                // the sorted index, it also decides where each point lands horizontally. Lists of
                // zero or one point need no sorting.
                kotlin.collections.CollectionsKt.sortWith(graphDataList, new RoomPriceComparator<>());
            }

            // Starting at 0.0 means the band height is never below zero, even when every price is
            // negative.
            double max = 0.0D;
            // Last price of the main series; the band series start from it.
            float value = 0.0F;
            // index counts every merged point of every tag, so a main point's x is its position in
            // the whole sorted list, not within its own series.
            int index = 0;
            for (Iterator<LivePricingGraphData> iterator = graphDataList.iterator(); iterator.hasNext(); ++index) {
                LivePricingGraphData data = iterator.next();

                try {
                    Double roomPrice = data.getRoomPrice();
                    double price = roomPrice != null ? roomPrice : 0.0D;
                    if (max < price) {
                        max = price;
                    }

                    // Collects distinct time values in first-seen order; times 1, 2, 2, 3 give the
                    // labels "1", "2", "3".
                    if (!xAxisLabels.contains(String.valueOf(data.getTime()))) {
                        xAxisLabels.add(String.valueOf(data.getTime()));
                    }

                    if (!yAxisLabels.contains(String.valueOf(data.getRoomPrice()))) {
                        yAxisLabels.add(String.valueOf(data.getRoomPrice()));
                    }

                    if (Intrinsics.areEqual(data.getType(), "main")) {
                        float xValue = (float) index;
                        Double mainPrice = data.getRoomPrice();
                        float yValue = mainPrice != null ? (float) mainPrice.doubleValue() : 0.0F;
                        mainEntries.add(new Entry(xValue, yValue));
                        Double lastPrice = data.getRoomPrice();
                        // Remembered so the first high and low points can start from the latest
                        // main price seen before them in sorted order.
                        value = lastPrice != null ? (float) lastPrice.doubleValue() : 0.0F;
                    } else if (Intrinsics.areEqual(data.getType(), "high")) {
                        // The first high point is preceded by an anchor at x =
                        // projectionGraph.size() - 1 and y = value; with five projection items and
                        // a last main price of 120, the anchor is (4, 120). The size counts raw
                        // items, including any skipped above.
                        if (highEntries.size() == 0) {
                            float xValue = (float) projectionGraph.size() - 1;
                            highEntries.add(new Entry(xValue, value));
                        }
                        float xValue = (float) index;
                        Double highPrice = data.getRoomPrice();
                        float yValue = highPrice != null ? (float) highPrice.doubleValue() : 0.0F;
                        highEntries.add(new Entry(xValue, yValue));
                    } else {
                        // Same anchoring as the high series, for the low series.
                        if (lowEntries.size() == 0) {
                            float xValue = (float) projectionGraph.size() - 1;
                            lowEntries.add(new Entry(xValue, value));
                        }
                        float xValue = (float) index;
                        Double lowPrice = data.getRoomPrice();
                        float yValue = lowPrice != null ? (float) lowPrice.doubleValue() : 0.0F;
                        lowEntries.add(new Entry(xValue, yValue));
                    }
                } catch (Exception e) {
                    // If the try block throws, the point is added here instead: the anchor takes
                    // this point's own price rather than value, later points use x = index - 1,
                    // value is not updated, and max or the label lists may already have been
                    // changed for this point.
                    if (Intrinsics.areEqual(data.getType(), "main")) {
                        float xValue = (float) index;
                        Double mainPrice = data.getRoomPrice();
                        float yValue = mainPrice != null ? (float) mainPrice.doubleValue() : 0.0F;
                        mainEntries.add(new Entry(xValue, yValue));
                    } else if (Intrinsics.areEqual(data.getType(), "high")) {
                        if (highEntries.size() == 0) {
                            float xValue = (float) projectionGraph.size() - 1;
                            Double firstPrice = data.getRoomPrice();
                            float yValue = firstPrice != null ? (float) firstPrice.doubleValue() : 0.0F;
                            highEntries.add(new Entry(xValue, yValue));
                        }
                        float xValue = (float) index - 1;
                        Double highPrice = data.getRoomPrice();
                        float yValue = highPrice != null ? (float) highPrice.doubleValue() : 0.0F;
                        highEntries.add(new Entry(xValue, yValue));
                    } else {
                        if (lowEntries.size() == 0) {
                            float xValue = (float) projectionGraph.size() - 1;
                            Double firstPrice = data.getRoomPrice();
                            float yValue = firstPrice != null ? (float) firstPrice.doubleValue() : 0.0F;
                            lowEntries.add(new Entry(xValue, yValue));
                        }
                        float xValue = (float) index - 1;
                        Double lowPrice = data.getRoomPrice();
                        float yValue = lowPrice != null ? (float) lowPrice.doubleValue() : 0.0F;
                        lowEntries.add(new Entry(xValue, yValue));
                    }
                }

                // Each priced point gets a marker entry labelled with the currency symbol and the
                // unparsed price string, so "$" and "1,250.50" give "$1,250.50".
                if (data.getRoomPrice() != null) {
                    String label = StringBuilderFactory.create(symbol).append(data.getRoomPriceString()).toString();
                    String time = String.valueOf(data.getTime());
                    entries.add(new MarketAnalysisData(label, time, null));
                }
            }

            // The band runs flat at the highest price from x = projectionGraph.size() - 1 to x =
            // the number of distinct times; five projection items, eight distinct times and a
            // maximum of 140 give (4, 140) to (8, 140).
            float limitStartX = projectionGraph.size() - 1;
            float limitY = (float) max;

            limitEntries.add(new Entry(limitStartX, limitY));
            float destX = xAxisLabels.size();
            limitEntries.add(new Entry(destX, limitY));

            ChartExtensionsKt.styleChart(mChart, mChart.getContext(), entries, null, "", 4);
            // The formatter is given the distinct time labels collected above.
            mChart.getXAxis().setValueFormatter(new ChartXAxisFormatter(xAxisLabels));

            mChart.getXAxis().setGranularityEnabled(true);
            // Granularity 1 with one label per distinct time keeps the x-axis labels on whole
            // positions.
            mChart.getXAxis().setGranularity(1.0F);
            mChart.getXAxis().setTextSize(8.0F);
            mChart.setExtraBottomOffset(5.0F);
            mChart.getXAxis().setAxisLineWidth(0.3F);
            mChart.getXAxis().setLabelCount(xAxisLabels.size());

            // Zooming is turned off, so the chart always shows the full range.
            mChart.setScaleEnabled(false);
            LineDataSet mainDataSet = new LineDataSet(mainEntries, "");

            LineDataSet highDataSet = new LineDataSet(highEntries, "");

            LineDataSet lowDataSet = new LineDataSet(lowEntries, "");

            LineDataSet limitDataSet = new LineDataSet(limitEntries, "");

            // Main is grey, high green and low red; the band is drawn with a filled style in a
            // light green.
            ChartExtensionsKt.styleDataSet(mainDataSet, mChart.getContext(), R.color.grey900, R.color.white, false, 8);
            ChartExtensionsKt.styleDataSet(highDataSet, mChart.getContext(), R.color.green600, R.color.white, false, 8);
            ChartExtensionsKt.styleDataSet(lowDataSet, mChart.getContext(), R.color.red500, R.color.white, false, 8);
            ChartExtensionsKt.styleFilledDataSet(limitDataSet, mChart.getContext(), R.color.green50, R.color.green50, true);
            ArrayList<ILineDataSet> dataBaseList = new ArrayList<>();
            dataBaseList.add(mainDataSet);
            dataBaseList.add(highDataSet);
            dataBaseList.add(lowDataSet);
            dataBaseList.add(limitDataSet);
            mChart.setData(new LineData(dataBaseList));
            // invalidate makes the chart redraw with the new data.
            mChart.invalidate();
            // Returning here keeps the no-data text from being set on a chart that has data.
            return;
        }
        // Reached when the projection list is null or empty.
        mChart.setNoDataText(noDataText);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();

    }

    @Override
    public String[] getLabelKeys() {
        // Lists the only label key this screen reads, "no_data_available", used in onViewCreated.
        return new String[]{"no_data_available"};
    }

    @Override
    public void loadData() {
    }
}
