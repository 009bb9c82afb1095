package unnamed

import javax.inject.Inject

/**
 * The front desk's bookings menu: its booking sources and the chats started with a booking's
 * guest, through ChatService.
 */
class BookingMenuRepository @Inject constructor(val bookingMenuApi: ChatService) : TagLogger(2)
