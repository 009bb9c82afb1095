package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Item click of FilterSheetFragment's option list: remembers the clicked option's index, which the
 * apply button then reports through onSelected.
 */
public final class OnFilterItemClickListener implements Function1<Object, Unit> {
    public final FilterSheetFragment fragment;

    public OnFilterItemClickListener(FilterSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object item) {
        int index = fragment.optionList.indexOf(item);
        if (index >= 0) {
            fragment.selectedIndex = index;
        }
        return Unit.INSTANCE;
    }
}
