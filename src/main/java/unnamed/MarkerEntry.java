package unnamed;

/**
 * A point of a dashboard chart: the value it plots, the text its marker shows, and the title and
 * day the chart gives it.
 */
public abstract class MarkerEntry {
    public String title;
    public String day;

    public abstract String getValue();

    public String getMarkerValue() {
        return getValue();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
