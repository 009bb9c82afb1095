/*
 * Computes sunrise and sunset times for a date and position with a simplified solar formula and
 * stores them, with dayState, in the public fields. Times are day fractions from the J2000
 * constant, scaled by 86,400,000 ms per day. The 6-degree-below-horizon threshold makes the
 * results civil twilight edges. dayState is 1 when the given instant lies outside the computed
 * span or the sun never reaches the threshold, and 0 otherwise.
 */
package unnamed;

public class SunTimesCalculator {
    public static SunTimesCalculator instance;
    public int dayState;
    public long sunriseMillis;
    public long sunsetMillis;

    public void computeTimes(long dateMillis, double latitude, double longitude) {
        // Float precision here limits the day count to roughly minute-level resolution.
        float day = (dateMillis - 946728000000L) / 8.64E7f; // days since J2000
        float g = 6.24006f + 0.01720197f * day; // mean anomaly
        double q = g + 0.03341960161924362 * Math.sin(g)
                    + 0.00034906598739326 * Math.sin(g * 2.0f)
                        + 5.236000106378924E-6 * Math.sin(g * 3.0f)
                            + 1.796593063    // ecliptic longitude
                                + 3.141592653589793;
        double t = Math.round(day - 0.0009f - (-longitude / 360.0)) + 0.0009f + (-longitude / 360.0); // approx noon (solar transit)
        double s = t + 0.0053 * Math.sin(g) - 0.0069 * Math.sin(2.0d * q); // solar transit
        double h = Math.asin(Math.sin(q) * Math.sin(0.4092797040939331d) /* declination */);
        // cosine of the hour angle
        double w = (Math.sin(-0.10471975803375244) // sun is 6 degrees below horizon
                - Math.sin(latitude * 0.01745329238474369) * Math.sin(h))
                    / (Math.cos(latitude * 0.01745329238474369) * Math.cos(h));
        // A cosine at or above 1 means the sun stays below the threshold all day, so both times
        // are -1.
        if (w >= 1.0) { // no sunrise
            this.dayState = 1;
            this.sunriseMillis = -1;
            this.sunsetMillis = -1;
            return;
        }
        if (w <= -1.0) { // no sunset
            this.dayState = 0;
            this.sunriseMillis = -1;
            this.sunsetMillis = -1;
            return;
        }
        // b is half the span above the threshold as a fraction of a day; for example, w = 0 gives
        // acos = π/2 and b = 0.25, so the times lie 6 hours either side of transit.
        double b = (float)(Math.acos(w) / 6.283185307179586);
        this.sunriseMillis = Math.round((s - b) * 8.64E7) + 946728000000L;
        this.sunsetMillis = Math.round((s + b) * 8.64E7) + 946728000000L;
        // 1 when the date is at or before sunrise or at or after sunset, otherwise 0.
        this.dayState = (this.sunriseMillis >= dateMillis || this.sunsetMillis <= dateMillis) ? 1 : 0;
    }
}
