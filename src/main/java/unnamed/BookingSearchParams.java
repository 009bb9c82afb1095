/*
 * Two constructor overloads accept booking search criteria, one by booking code and dates, the
 * other by source, payment method, credit and paging, and no field exists to read any of them
 * back.
 */
package unnamed;

public class BookingSearchParams {

    // The arguments are not stored.
    public BookingSearchParams(String bookingCode, String customerId, String bookingDate, String endDate, boolean forSelf) {
    }

    public BookingSearchParams(String filterBookingSource, String filterPaymentMethod, String type, String creditUsed,
                               String startDate, String endDate, boolean blocked, int limit, int page) {
    }

}
