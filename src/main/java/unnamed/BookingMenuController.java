/*
 * Holds the injected ChatService for later use. It passes 2 to the TagLogger constructor and
 * rejects a null service at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class BookingMenuController extends TagLogger {
    public final ChatService bookingMenuApi;

    @Inject
    public BookingMenuController(ChatService bookingMenuApi) {
        super(2);
        Intrinsics.checkNotNullParameter(bookingMenuApi, "bookingMenuApi");
        this.bookingMenuApi = bookingMenuApi;
    }
}
