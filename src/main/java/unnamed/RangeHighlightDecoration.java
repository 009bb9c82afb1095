/*
 * Item decoration that, for each date-range pair the calendar holds, paints a band across a yearly
 * grid from the start year's cell to the end year's cell, drawn in onDraw so it sits behind the
 * items. It acts only when the adapter is a CalendarAdapter and the layout is a GridLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.FODLQAMBMF;

import java.util.Calendar;

public class RangeHighlightDecoration extends RecyclerView.ItemDecoration {

    public final FODLQAMBMF calendar;

    /**
     * Both calendars are reused for every pair on every draw.
     */
    public final Calendar startCalendar = DateUtils2.getUtcCalendar();

    public final Calendar endCalendar = DateUtils2.getUtcCalendar();

    public RangeHighlightDecoration(FODLQAMBMF calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof CalendarAdapter && parent.getLayoutManager() instanceof GridLayoutManager) {

            CalendarAdapter adapter = (CalendarAdapter) parent.getAdapter();
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

            for (Object item : calendar.DQJGJUCXPA.VDIRJYWUIF()) {
                Pair pair = (Pair) item;
                // Pairs missing either end are skipped.
                if (pair.first == null || pair.second == null) continue;

                startCalendar.setTimeInMillis((Long) pair.first);
                endCalendar.setTimeInMillis((Long) pair.second);

                int startPos = adapter.positionFor(startCalendar.get(Calendar.YEAR));
                int endPos = adapter.positionFor(endCalendar.get(Calendar.YEAR));

                View startView = layoutManager.PDVWMWXASM(startPos);
                View endView = layoutManager.PDVWMWXASM(endPos);

                // Dividing a position by MLTSVESGTZ gives its row. For example, with MLTSVESGTZ at
                // 3, positions 4 and 10 fall in rows 1 and 3: row 1 starts at the centre of the
                // start cell, row 2 spans the full width, and row 3 ends at the centre of the end
                // cell.
                int startRow = startPos / layoutManager.MLTSVESGTZ;
                int endRow = endPos / layoutManager.MLTSVESGTZ;

                for (int row = startRow; row <= endRow; row++) {

                    View rowView = layoutManager.PDVWMWXASM(row * layoutManager.MLTSVESGTZ);
                    // Rows whose first cell has no attached view are not drawn.
                    if (rowView == null) continue;

                    int top = rowView.getTop() + calendar.BVBGYVUENM.BNHKFRVUHM.CVQETDZLKC.top;
                    int bottom = rowView.getBottom() - calendar.BVBGYVUENM.BNHKFRVUHM.CVQETDZLKC.bottom;

                    int left = 0;
                    int right = parent.getWidth();

                    if (row == startRow)
                        left = startView.getLeft() + startView.getWidth() / 2;

                    if (row == endRow)
                        right = endView.getLeft() + endView.getWidth() / 2;

                    canvas.drawRect(left, top, right, bottom, calendar.BVBGYVUENM.RQQWABHRHG);
                }
            }
        }
    }
}
