/*
 * Models booking-detail actions as a closed set of subtypes. FetchBookingDetails carries the
 * booking id to fetch and behaves as a value that is equal, hashed and printed by that id alone.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BookingDetailsAction {
    /**
     * The marker argument is ignored, and subclasses pass null for it.
     */
    public BookingDetailsAction(DefaultConstructorMarker context2) {}

    public static final class FetchBookingDetails extends BookingDetailsAction {
        public final String bookingId;

        public FetchBookingDetails( String bookingId) {
            super(null);
            this.bookingId = bookingId;
        }

        @Override
        public boolean equals( Object other) {
            if ( this == other ) {
                return true;
            } else if ( ! ( other instanceof BookingDetailsAction.FetchBookingDetails ) ) {
                return false;
            } else {
                BookingDetailsAction.FetchBookingDetails that = ( BookingDetailsAction.FetchBookingDetails ) other;
                if ( !Intrinsics.areEqual(this.bookingId, that.bookingId ) ) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // A null bookingId hashes to 0, consistent with equals treating null ids as equal.
            return this.bookingId == null ? 0 : this.bookingId.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("FetchBookingDetails(bookingId=");
            String id = this.bookingId;
            // For id B42 this yields FetchBookingDetails(bookingId=B42), and a null id prints as
            // null.
            return builder.append(id).append(')').toString();
        }
    }
}
