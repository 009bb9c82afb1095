/*
 * TimestampedBase subclass whose advance() always throws NullPointerException.
 */
package unnamed;

public class PlaceholderAdapter extends TimestampedBase {

    @Override
    public void advance() {
        throw null;
    }

}
