/*
 * Loads the date picker's cell styles and range fill color from the current theme in one pass. The
 * constructor resolves the calendar style attribute, reads the day and year style resource ids
 * from it, and turns each into a CalendarCellStyle. It then builds a Paint from the range fill
 * color before releasing the attribute array. Every field is final and set only here.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class MaterialCalendarStyles {
    public final CalendarCellStyle dayInvalidStyle;
    public final CalendarCellStyle dayStyle;
    public final CalendarCellStyle daySelectedStyle;
    public final CalendarCellStyle dayTodayStyle;
    public final Paint rangeFillPaint;
    public final CalendarCellStyle yearSelectedStyle;
    public final CalendarCellStyle yearStyle;
    public final CalendarCellStyle yearTodayStyle;

    public MaterialCalendarStyles(Context context) {
        // The style resource comes from resolveOrThrow on the calendar style attribute, and the
        // MaterialCalendar attributes are read from that style.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttributes.resolveOrThrow(context, MaterialAttr.materialCalendarStyle, com.google.android.material.datepicker.FODLQAMBMF.class.getCanonicalName()), MaterialStyleable.MaterialCalendar);
        // A missing attribute yields resource id 0, which is passed to fromStyle unchanged.
        this.dayStyle = CalendarCellStyle.fromStyle(context, obtainStyledAttributes.getResourceId(MaterialStyleable.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarCellStyle.fromStyle(context, obtainStyledAttributes.getResourceId(MaterialStyleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarCellStyle.fromStyle(context, obtainStyledAttributes.getResourceId(MaterialStyleable.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarCellStyle.fromStyle(context, obtainStyledAttributes.getResourceId(MaterialStyleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList colorStateListFromArray = TypedArrayResolver.getColorStateListFromArray(context, obtainStyledAttributes, MaterialStyleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarCellStyle.fromStyle(context, obtainStyledAttributes.getResourceId(MaterialStyleable.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarCellStyle.fromStyle(context, obtainStyledAttributes.getResourceId(MaterialStyleable.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarCellStyle.fromStyle(context, obtainStyledAttributes.getResourceId(MaterialStyleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangeFillPaint = paint;
        // Only the list's default color is used, so state-specific colors have no effect on the
        // range fill.
        paint.setColor(colorStateListFromArray.getDefaultColor());
        // Recycled last because a TypedArray cannot be read after recycle; every read above must
        // stay before this line.
        obtainStyledAttributes.recycle();
    }
}
