/*
 * Covers app start, the consent dialog, the splash screen's timing and routing, and the home
 * screen's tabs and popups. The app keeps its state in SpUtils flags and static fields, so every
 * test first resets them to a fresh install. After each test it clears what would otherwise stay
 * from one process into the next. Navigation is read from the queue of started activities, and the
 * splash timing is driven by advancing the main looper's clock. Ad loading never fills in these
 * tests, so each flow is checked to go on without an ad.
 */
package com.cyvalio.yebtjsq.jobs

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.device.util.DeviceInfoUtils
import com.cyvalio.bookkeeping.splash.ui.BookkeepingFragment
import com.cyvalio.bookkeeping.splash.ui.HomeFragment
import com.cyvalio.bookkeeping.splash.ui.MinFragment
import com.cyvalio.bookkeeping.splash.ui.SplashActivity
import com.cyvalio.bookkeeping.splash.ui.SubsidyCalculationActivity
import com.cyvalio.bookkeeping.splash.ui.VaccinationFragment
import com.cyvalio.yebtjsq.App
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.splash.HomeActivity
import com.dream.baselib.utils.SpUtils
import com.dream.common.manager.ApiManager
import com.jeremyliao.liveeventbus.LiveEventBus
import net.dorraro.NetworkStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import toast.ToastUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * A getter, so every use asks Robolectric for the current application instead of keeping one
     * reference.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        // These flags all start off: no consent given, no splash ad on return to foreground, and
        // no rewarded-video gate on the subsidy calculator.
        listOf("privacy_agreed", "bg_splash_ad", "motivational_subsidy_calculation").forEach { SpUtils.putBoolean(it, false) }
        SpUtils.putBoolean("FirstLaunch", true)
        // Reset along with the flags, since a static field would otherwise keep its value from an
        // earlier test.
        App.homeInitialized = false
    }

    // Statics outlive the test; the next test's App must start as a new process would.
    @After
    fun newProcess() {
        ToastUtils.isInitialized = false
        // Cleared so the next App start opens its storage again instead of reusing this test's
        // instance.
        SpUtils.mmkv = null
    }

    /**
     * With a type, the extra "type" is put on the intent; without one, the intent has no such
     * extra, which the cold-start path needs.
     */
    private fun splash(type: String? = null) = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(app, SplashActivity::class.java).apply { if (type != null) putExtra("type", type) }
    ).setup()

    // the dialog button's click reaches its listener through the main looper
    private fun press(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call removes the intent it reads, so null means nothing was started since the last
     * call.
     */
    private fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun appStartTracksTheNetwork() {
        assertTrue(app is App)
        // App start must have set up the device preferences and the API service before any screen
        // opens.
        assertNotNull(DeviceInfoUtils.sharedPreferences)
        assertNotNull(ApiManager.apiService)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork!!
        // single() also checks that exactly one network callback was registered.
        val callback = shadowOf(cm).networkCallbacks.single()
        val events = mutableListOf<Boolean>()
        LiveEventBus.get<Boolean>("network_changed").observeForever { events += it }

        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are set before the callback is called, so the manager already reports
        // them when the event arrives.
        shadowOf(cm).setNetworkCapabilities(network, validated)
        callback.onAvailable(network)
        assertTrue(NetworkStatus.connected.get())

        // Empty capabilities stand for a network with no internet before onLost is delivered.
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        callback.onLost(network)
        assertFalse(NetworkStatus.connected.get())
        // The loss is also posted on the network_changed bus, with false as its latest value.
        assertEquals(false, events.last())
    }

    @Test
    fun firstLaunchAsksForConsentOnce() {
        assertTrue(app is App)
        val first = splash().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.privacy_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // While the consent dialog is open, nothing else has been started.
        assertNull(nextStarted())

        press(DialogInterface.BUTTON_POSITIVE)
        // Agreeing is saved at once, which is what lets the second start below skip the dialog.
        assertTrue(SpUtils.getBoolean("privacy_agreed", false))
        // first launch: the splash waits 3 s for an ad, its bar a step a second; none fills, so home
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After two of the three seconds the bar shows 3, and no screen has been opened yet.
        assertEquals(3, first.binding.progressBar.progress)
        assertNull(nextStarted())
        // The last second of the wait ends with no ad, so the home screen is opened and the splash
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(HomeActivity::class.java.name, nextStarted())
        assertTrue(first.isFinishing)

        // a new process: the app starts again over the same files
        SpUtils.mmkv = null
        ToastUtils.isInitialized = false
        // onCreate is called by hand on the same application object to act as a restart over the
        // stored flags.
        app.onCreate()
        // The dialog count before the second splash; the same count after it shows no consent
        // dialog was shown again.
        val shown = ShadowDialog.getShownDialogs().size
        splash()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertEquals(HomeActivity::class.java.name, nextStarted())
    }

    @Test
    fun declinedConsentStopsTheApp() {
        val activity = splash().get()
        // Declining finishes the splash, opens nothing and leaves privacy_agreed false.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)
        assertNull(nextStarted())
        assertFalse(SpUtils.getBoolean("privacy_agreed", false))
    }

    @Test
    fun splashOpensHomeButForegroundOnlyFinishes() {
        SpUtils.putBoolean("privacy_agreed", true)
        // Not a first launch, so the splash does not wait three seconds and opens home at once.
        SpUtils.putBoolean("FirstLaunch", false)
        val cold = splash().get()
        assertEquals(HomeActivity::class.java.name, nextStarted())
        assertTrue(cold.isFinishing)

        // With type "Foreground" the splash only covers a return to the app: it finishes and
        // starts nothing.
        val foreground = splash("Foreground").get()
        assertNull(nextStarted())
        assertTrue(foreground.isFinishing)
    }

    @Test
    fun returnToForegroundShowsTheSplashWhenKeyOn() {
        SpUtils.putBoolean("privacy_agreed", true)
        SpUtils.putBoolean("bg_splash_ad", true)
        val screen = splash("Foreground")
        // Leaving the screen and coming back through restart is what makes the app start the
        // splash again.
        screen.pause().stop().restart()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // The splash started on return carries type "Foreground", so it will only finish, not open
        // home again.
        assertEquals("Foreground", intent.getStringExtra("type"))

        SpUtils.putBoolean("bg_splash_ad", false)
        // resume comes first because the controller's activity must be resumed before it can be
        // paused again.
        screen.resume().pause().stop().restart()
        assertNull(nextStarted())
    }

    @Test
    fun homeTabsPopupAndInterstitialAsk() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The home screen shows a popup as soon as it is set up, and its back button closes it.
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        popup.findViewById<View>(R.id.btn_back).performClick()
        assertFalse(popup.isShowing)

        // The tab fragments live in the NavHostFragment's child manager; primaryNavigationFragment
        // is the one currently shown.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        listOf(
            R.id.navigation_vaccination to VaccinationFragment::class.java,
            R.id.navigation_bookkeeping to BookkeepingFragment::class.java,
            R.id.navigation_mine to MinFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java,
        ).forEach { (tab, fragment) ->
            home.binding.bottomNavigation.findViewById<View>(tab).performClick()
            // Each tab click only posts the navigation; the looper must run before the new
            // fragment is primary.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(fragment.isInstance(host.childFragmentManager.primaryNavigationFragment))
        }

        LiveEventBus.get<String>("toFragment").post("4")
        // The interstitial request is checked through the AdManager log, since no ad fills.
        assertTrue(ShadowLog.getLogsForTag("AdManager").any { "interstitial_ad_on_tab_1" in it.msg })
    }

    @Test
    fun flowsGoOnWithoutAds() {
        // rewarded gate on: no video fills, so the popup's button still opens the calculator
        SpUtils.putBoolean("motivational_subsidy_calculation", true)
        // With the rewarded gate on and no video available, the popup's image still opens the
        // calculator and closes the popup.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<View>(R.id.dialog_img).performClick()
        assertEquals(SubsidyCalculationActivity::class.java.name, nextStarted())
        assertFalse(popup.isShowing)

        // splash ad step: first launch waits 3 s, later launches try at once; no ad, so home
        SpUtils.putBoolean("privacy_agreed", true)
        // FirstLaunch is still true from the setup, so this splash waits the full three seconds
        // before moving on.
        splash()
        assertNull(nextStarted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(HomeActivity::class.java.name, nextStarted())
        // After the first launch completes, FirstLaunch is stored as false.
        assertFalse(SpUtils.getBoolean("FirstLaunch", true))

        // Now not a first launch, so home is opened without advancing the clock.
        val again = splash().get()
        assertEquals(HomeActivity::class.java.name, nextStarted())
        assertTrue(again.isFinishing)
    }
}
