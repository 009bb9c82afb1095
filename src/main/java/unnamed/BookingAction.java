/*
 * Models the states and requests of a booking chat screen as a closed family of subclasses. Idle
 * and Loading carry no data and each is used through its shared INSTANCE, while OpenChat holds a
 * booking id and channel URL and SendMessage adds a message text to those two.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BookingAction {
    /**
     * The marker argument is never read; each subclass passes null, so the constructor only serves
     * as the chained super call.
     */
    public BookingAction(DefaultConstructorMarker context2) {
    }

    public static final class Idle extends BookingAction {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends BookingAction {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class OpenChat extends BookingAction {
        public String bookingId;
        public String channelUrl;

        /**
         * Defaults both strings to empty rather than null, and the public fields can be reassigned
         * afterwards.
         */
        public OpenChat() {
            this("", "");
        }

        public OpenChat(String bookingId, String channelUrl) {
            super(null);
            this.bookingId = bookingId;
            this.channelUrl = channelUrl;
        }
    }

    public static final class SendMessage extends BookingAction {
        public String bookingId;
        public String channelUrl;
        public String message;

        public SendMessage() {
            this("", "", "");
        }

        public SendMessage(String bookingId, String channelUrl, String message) {
            super(null);
            this.bookingId = bookingId;
            this.channelUrl = channelUrl;
            this.message = message;
        }
    }
}
