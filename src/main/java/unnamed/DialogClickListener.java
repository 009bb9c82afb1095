package unnamed;

import android.content.DialogInterface;

import java.util.List;

/**
 * The item click of a list dialog; kind selects what target is. Kind 1: the time range sheet's
 * "choose year" dialog - the tapped year is shown and the sheet's months follow it.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TimeRangeBottomSheet sheet = (TimeRangeBottomSheet) target;
        List<String> years = sheet.years;
        // The list is read again at click time; a position it no longer holds is ignored.
        if (years != null && which >= 0 && which < years.size()) {
            sheet.updateYear(years.get(which));
        }
    }
}
