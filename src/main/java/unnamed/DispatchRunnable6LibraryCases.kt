package unnamed

import androidx.constraintlayout.helper.widget.Carousel
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The cases of DispatchRunnable6 that are lambdas of served libraries' own internals
 * (constraintlayout's Carousel: the delayed transition to the next item; Room's query
 * interceptor: beginning an exclusive transaction; FirebaseMessaging: the
 * token fetch when auto-init is enabled). The served libraries hold these bodies, so this class
 * stands twice and stays out of the build.
 */
class DispatchRunnable6LibraryCases(
    val target: Any,
    val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            2 -> {
                val helper = target as CursorResultHelper
                helper.query.execSQL("BEGIN EXCLUSIVE TRANSACTION", emptyList<Any?>())
            }
            1 -> {
                val carousel = target as Carousel
                // The duration is set before either call below. Which first argument is passed
                // depends only on comparing WUXTNHQYEI with XQQFYZJYQE.
                carousel.HDWLDGOAKH.setTransitionDuration(carousel.BLYUQPWGZY)
                if (carousel.WUXTNHQYEI < carousel.XQQFYZJYQE) {
                    carousel.HDWLDGOAKH.CTJRURNJPW(
                        carousel.LJKWUGNYFB,
                        carousel.BLYUQPWGZY
                    )
                }
                else{
                    carousel.HDWLDGOAKH.CTJRURNJPW(
                        carousel.CAIDMCCOJY,
                        carousel.BLYUQPWGZY
                    )
                }
            }

            9 -> {
                val messaging = target as FirebaseMessaging
                if (messaging.UUUAVQWIJF.QNUUXUTMKF()) {
                    messaging.JYDAYQUOQR()
                }
            }
        }
    }
}
