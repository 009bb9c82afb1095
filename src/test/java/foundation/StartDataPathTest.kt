/*
 * Robolectric test that walks the start-up data path against a local backend server. It makes a
 * failed and then a successful login through LoginUseCase, calls the role and static-content
 * endpoints with the saved token, and then looks up labels in the Room-built database. Setup
 * points PreferencesStore at fresh shared preferences and starts the server, and teardown stops
 * it. The steps depend on their order: the later calls need the token and login flag that the
 * successful login writes.
 */
package foundation

import android.content.Context
import com.belmelio.grow.app.data.database.GrowDatabase
import com.belmelio.grow.app.data.model.DeviceInfo
import com.belmelio.grow.app.data.model.request.UserLoginRequest
import com.belmelio.grow.app.data.model.request.UserSession
import com.belmelio.grow.app.data.model.response.UserRoleResponse
import java.nio.file.Path
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer
import unnamed.AppStaticDataRepository
import unnamed.LabelUtils
import unnamed.LoginUseCase
import unnamed.PreferencesStore
import unnamed.Resource
import unnamed.SessionApi
import unnamed.StaticContentApi
import unnamed.UserRoleApi
import unnamed.UserRoleRepository
import unnamed.doLogin

/**
 * The data path of the start against the backend stand-in: log in (wrong and right
 * password), the user's role, the label time stamp and the labels kept in GrowDatabase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartDataPathTest {
    private lateinit var server: BackendServer

    @Before fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // The asserts below read login state back from these preferences, so they must be set
        // before any use case runs.
        PreferencesStore.prefs = context.getSharedPreferences("grow-app", 0)
        server = BackendServer.start(Path.of("stubs/backend/data.json"), 0)
    }

    @After fun tearDown() = server.stop()

    /**
     * Builds a Retrofit on the server's base URL with Gson; the optional client lets later calls
     * add headers.
     */
    private fun retrofit(client: OkHttpClient = OkHttpClient()) = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).client(client).build()

    @Test fun logInThenRoleAndLabels() {
        val login = LoginUseCase(retrofit().create(SessionApi::class.java))
        val device = DeviceInfo("token", "Android", "2.0.5")

        // The wrong password must end in Error and leave the logged-in flag false.
        val wrong = runBlocking { login.doLogin(UserLoginRequest(UserSession("owner@example.com", "wrong"), device, null, null)).toList() }
        assertTrue(wrong.last() is Resource.Error)
        assertTrue(!PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_IN.boolean)

        val right = runBlocking { login.doLogin(UserLoginRequest(UserSession("owner@example.com", "Owner2024!"), device, null, null)).toList() }
        assertTrue(right.first() is Resource.Loading)
        assertTrue(right.last() is Resource.Success)
        assertTrue(PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_IN.boolean)
        assertEquals("PRC001", PreferencesStore.PrefKey.PREF_PROPERTY_CODE.string)

        // Every request from this client carries the saved token, which is read from the
        // preferences at the time of each request.
        val authed = retrofit(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + PreferencesStore.PrefKey.TOKEN.string).build())
        }.build())
        val role = runBlocking { UserRoleRepository(authed.create(UserRoleApi::class.java)).getUserRole().toList() }
        // Expects role 0; the cast fails the test if the last emission is not a Success.
        assertEquals(0, ((role.last() as Resource.Success).data as UserRoleResponse).userRole)

        val dao = GrowDatabase.buildDatabase(RuntimeEnvironment.getApplication()).dao()
        val statics = AppStaticDataRepository(authed.create(StaticContentApi::class.java), dao)
        assertTrue(runBlocking { statics.fetchTimestamp().toList() }.last() is Resource.Success)
        assertTrue(runBlocking { statics.fetchTranslations().toList() }.last() is Resource.Success)
        // The labels are saved in the background
        Thread.sleep(1000)
        var labels: List<String>? = null
        // Asks for one existing key and one unknown key, and the result list keeps that order.
        LabelUtils(dao).getLabels(androidx.lifecycle.ProcessLifecycleOwner.get(), "ob_start_btn", "no_such_key")
            .observeForever { labels = it }
        // Runs pending main-looper work so the LiveData observer receives its value before the
        // asserts.
        ShadowLooper.idleMainLooper()
        // An unknown key comes back as the key itself, while a saved one is replaced by its stored
        // text.
        assertEquals("no_such_key", labels!![1])
        assertTrue(labels!![0] != "ob_start_btn")
    }
}
