package unnamed;

import com.belmelio.grow.app.data.model.market.LivePricingGraphData;

import java.util.Comparator;

/**
 * Orders the live price graph points by their hour (time); points without one come first.
 */
public final class RoomPriceComparator<T extends LivePricingGraphData> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        Integer a = first.getTime();
        Integer b = second.getTime();
        return Integer.compare(a == null ? Integer.MIN_VALUE : a, b == null ? Integer.MIN_VALUE : b);
    }
}
