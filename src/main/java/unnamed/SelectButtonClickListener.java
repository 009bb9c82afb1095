package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * The select button of the time range sheet: hands the picked date to the sheet's callback and
 * closes the sheet. Without a picked date the tap does nothing.
 */
public final class SelectButtonClickListener implements View.OnClickListener {
    public final TimeRangeBottomSheet sheet;
    public final int clickId;

    public SelectButtonClickListener(TimeRangeBottomSheet sheet, int clickId) {
        this.sheet = sheet;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(sheet.resultDate)) {
            return;
        }
        BottomPanelCallback callback = TimeRangeBottomSheet.callback;
        if (callback != null) {
            callback.onDateSelected(sheet.resultDate);
        }
        sheet.dismiss();
    }
}
