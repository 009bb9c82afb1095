package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs a translations loader (the bundled labels of the first launch) off the main thread, in a
 * scope that lives as long as the application; a failing loader is only logged.
 */
object TranslationsLauncher {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun launch(application: Application, loader: (CoroutineScope) -> Unit): Job {
        return scope.launch {
            try {
                loader(this)
            } catch (e: Exception) {
                android.util.Log.e("TranslationsLauncher", "bundled translations of ${application.packageName} not loaded", e)
            }
        }
    }
}
