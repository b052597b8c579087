/*
 * Drives the "mine" tab of the home screen, the feedback screen and the privacy list against a
 * local backend that is started before every test on the port taken from the app's own base URL.
 * Feedback answers come back on other threads, so the tests that wait for them poll the main
 * looper through idleUntil. The looper is otherwise drained by hand. Each test builds its own
 * activity. BackendServer keeps its record of received feedback across tests, so assertions read
 * its last entry or compare counts. PrivacyConfig.policyLinks is static, so tests that need a
 * fetch set it to null first.
 */
package com.cyvalio.yebtjsq.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.splash.HomeActivity
import com.cyvalio.yebtjsq.splash.repo.ApiServiceRepo
import com.cyvalio.yebtjsq.splash.repo.FetchStringLambda
import com.dream.common.StartupTask
import com.dream.common.privacy.PrivacyConfig
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    /**
     * Read once per test instance; the backend port and expected URLs are all derived from this
     * context's base URL string.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        // Only the port of the configured base URL is used, so the app's requests reach this
        // server without changing the URL.
        BackendServer.start(URI(context.getString(R.string.backend_base_url)).port)
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    private fun idleUntil(done: () -> Boolean) {
        // Ten-second deadline; when it passes the loop just stops, and the caller's own assertion
        // then reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the network thread time to post its result before the looper
            // is run again.
            Thread.sleep(20)
        }
        // One last pass runs anything posted after the final check of done, including on timeout.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mineTabShowsIdAndVersionAndOpensItsScreens() {
        // The device ID is fixed before the activity starts, so the "ID:" text shown below is the
        // same on every run.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "abcdef-123456")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.navigation_mine).performClick()
        // Clicking the tab only posts the navigation; the looper has to run before the mine
        // fragment's views exist.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ID:32372427", home.findViewById<TextView>(R.id.id_text).text.toString())
        assertEquals("1.0.0", home.findViewById<TextView>(R.id.version_text).text.toString())
        val opened = listOf(R.id.bnt_phone, R.id.bnt_yijian, R.id.bnt_yinsi).map { id ->
            home.findViewById<View>(id).performClick()
            // nextStartedActivity removes the intent it returns, so each click in the map is
            // matched to exactly the activity it started.
            shadowOf(home).nextStartedActivity.component!!.className
        }
        // The phone and feedback buttons both open the contact screen; only the privacy button
        // opens the list.
        assertEquals(listOf(ContactUsActivity::class.java.name, ContactUsActivity::class.java.name,
            CommonPrivacyListActivity::class.java.name), opened)
        home.findViewById<View>(R.id.bnt_banben).performClick()
        assertEquals("暂无新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackIsSubmittedAndTheEmailCopied() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.feedback_input).setText("  记账页面很好用  ")
        activity.findViewById<EditText>(R.id.contact_input).setText("qq 12345")
        activity.findViewById<TextView>(R.id.btn_submit).performClick()
        // The activity finishes only after the backend's answer arrives on another thread, so the
        // test waits for that.
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals("反馈提交成功，我们会尽快处理！", ShadowToast.getTextOfLatestToast())
        // The input had two spaces before and after; the stored content shows they are trimmed
        // before sending, while the contact text is sent as typed.
        assertEquals(mapOf("content" to "记账页面很好用", "contact" to "qq 12345"), BackendServer.receivedFeedback().last())

        activity.findViewById<TextView>(R.id.tv_email).performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@app.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun shortOrEmptyFeedbackIsNotSent() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // The count is taken first so feedback left by earlier tests does not affect the final
        // comparison.
        val sent = BackendServer.receivedFeedback().size
        val input = activity.findViewById<EditText>(R.id.feedback_input)
        val submit = activity.findViewById<TextView>(R.id.btn_submit)
        // Only spaces: trimmed to empty, which gives the "enter your feedback" toast.
        input.setText("   ")
        submit.performClick()
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast())
        // Trimmed, this is four characters, one short of the five-character minimum, so the length
        // toast is shown instead.
        input.setText(" 很好用啊 ")
        submit.performClick()
        assertEquals("至少输入五个字", ShadowToast.getTextOfLatestToast())
        // Runs anything that might have been posted, so a request sent by mistake would show up in
        // the count.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(sent, BackendServer.receivedFeedback().size)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun startupFetchesPolicyLinksAndTheListOpensThem() {
        // Cleared so the list below can only be filled by the fetch StartupTask makes.
        PrivacyConfig.policyLinks = null
        // runBlocking waits until the startup work launched in this scope is finished before the
        // activity is built.
        runBlocking { StartupTask(null).invoke(this) }
        val activity = Robolectric.buildActivity(CommonPrivacyListActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.privacy_list)

        assertEquals(listOf("隐私政策", "用户协议"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        // Position 1 is the second entry, the user agreement, whose link is checked below.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The expected link is the base URL resolved with "policy/agreement", so it follows
        // whatever base URL the build uses.
        assertEquals(URI(context.getString(R.string.backend_base_url)).resolve("policy/agreement").toString(), intent.dataString)
    }

    @Test
    fun dataFetchGoesToTheUrlItIsGiven() {
        // Plain concatenation: the base URL string must end with a slash for this path to be
        // right.
        val url = context.getString(R.string.backend_base_url) + "api/feedback"
        // feedback takes POST only: the GET reached the backend and got its 405
        assertEquals(405, runBlocking { FetchStringLambda(ApiServiceRepo())(url) }.code())
    }

    @Test
    fun backendDown_feedbackFailsAndPolicyLinksComeFromTheStoredCopy() {
        // A first fetch with the backend up gives the links that must later come back without it.
        runBlocking { StartupTask(null).invoke(this) }
        val fetched = PrivacyConfig.policyLinks!!
        BackendServer.stop()
        try {
            // With the in-memory copy cleared and the backend stopped, only a stored copy can fill
            // policyLinks again.
            PrivacyConfig.policyLinks = null
            runBlocking { StartupTask(null).invoke(this) }
            assertEquals(fetched, PrivacyConfig.policyLinks)

            val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
            // Eight characters, enough to pass the length check, so the submit really tries the
            // network and fails.
            activity.findViewById<EditText>(R.id.feedback_input).setText("宝宝疫苗提醒不准")
            activity.findViewById<TextView>(R.id.btn_submit).performClick()
            idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("提交失败: ") == true }
            // The toast text is passed as the message so a failure shows what was actually shown.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("提交失败: "))
            assertFalse(activity.isFinishing)
        } finally {
            // Started again on the same port whether or not the assertions above passed.
            BackendServer.start(URI(context.getString(R.string.backend_base_url)).port)
        }
    }
}
