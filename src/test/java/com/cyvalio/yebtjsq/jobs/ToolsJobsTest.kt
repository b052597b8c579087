/*
 * Checks three library pieces in the app: the live loading dialog, DeviceInfoUtils.postData
 * against a local HTTP server, and the navigation fallback. Each test instance starts its own
 * loopback server on a free port, and stopServer shuts it down afterwards. The handler records the
 * request's Content-Encoding and its body, unzipping gzip, in two fields that the assertions read
 * after each call. postData reports its result as a code, and the tests map each kind of answer to
 * its code.
 */
package com.cyvalio.yebtjsq.jobs

import android.view.View
import android.widget.FrameLayout
import app.device.util.DeviceInfoUtils
import com.bytedance.android.openliveplugin.LiveLoadingDialog
import com.cyvalio.bookkeeping.splash.ui.MainActivity
import com.cyvalio.yebtjsq.R
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.zip.GZIPInputStream

@RunWith(RobolectricTestRunner::class)
class ToolsJobsTest {
    /** What the loopback server last received: Content-Encoding header and the unpacked body. */
    private var encoding: String? = null
    /**
     * Overwritten by each request, so an assertion must come straight after the call it checks.
     */
    private var received = ""

    /** Loopback server: each path answers with a fixed status and body. */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // Each answer is a pair of status and body; "/fail" sends a JSON body with status 500 to
        // check that the status alone decides failure.
        mapOf("/ok" to (200 to "{\"ok\":1}"), "/empty-object" to (200 to "{}"), "/text" to (200 to "fine"),
            "/empty" to (200 to ""), "/fail" to (500 to "{\"ok\":1}")).forEach { (path, answer) ->
            createContext(path) { exchange ->
                encoding = exchange.requestHeaders.getFirst("Content-Encoding")
                val body = exchange.requestBody
                // Uncompressed bodies are read as they are, so received holds the same text in
                // both cases.
                received = String((if (encoding == "gzip") GZIPInputStream(body) else body).readBytes())
                val bytes = answer.second.toByteArray()
                // A length of -1 tells HttpServer there is no body; 0 would mean a chunked reply
                // of unknown length instead.
                exchange.sendResponseHeaders(answer.first, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        // Port 0 lets the system choose a free port, read back below through server.address.
        start()
    }
    /**
     * Built after start(), so the port is the one actually bound.
     */
    private val url = "http://127.0.0.1:${server.address.port}"

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun loadingDialogShowsAndItsCloseViewDismissesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LiveLoadingDialog.show(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.close).performClick()
        assertFalse(dialog.isShowing)
        // Closed through its own view, the dialog is already gone, so dismiss returns false.
        assertFalse(LiveLoadingDialog.dismiss())

        LiveLoadingDialog.show(activity)
        assertTrue(dialog.isShowing)
        // dismiss returns true only when it closed a dialog that was showing.
        assertTrue(LiveLoadingDialog.dismiss())
        assertFalse(dialog.isShowing)

        // from another screen, after the first one closed, the dialog shows on the new screen
        activity.finish()
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LiveLoadingDialog.show(next)
        // The dialog is created for the new activity, not reused from the finished one.
        assertSame(next, ShadowDialog.getLatestDialog().ownerActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(LiveLoadingDialog.dismiss())
    }

    @Test
    fun largeBodyIsSentGzipAndAJsonAnswerIsSuccess() {
        // About two hundred characters, enough for postData to gzip the body, while the
        // seven-character body in the next test is sent plain.
        val json = "{\"events\":\"" + "x".repeat(200) + "\"}"
        val result = DeviceInfoUtils.postData("$url/ok", json, false)
        // A 200 answer with a JSON body gives code 0 and no error.
        assertEquals(0, result.code)
        assertNull(result.error)
        assertEquals("gzip", encoding)
        assertEquals(json, received)
    }

    @Test
    fun resultCodesForSmallBodiesAndEachKindOfAnswer() {
        val small = "{\"a\":1}"
        assertEquals(0, DeviceInfoUtils.postData("$url/ok", small, false).code)
        assertNull(encoding)
        assertEquals(small, received)
        // Both "{}" and plain text are answers that are not usable JSON, and both give 204.
        assertEquals(204, DeviceInfoUtils.postData("$url/empty-object", small, false).code)
        assertEquals(204, DeviceInfoUtils.postData("$url/text", small, false).code)
        // An empty 200 body gives 203, and a 500 gives 206 even though its body is JSON.
        assertEquals(203, DeviceInfoUtils.postData("$url/empty", small, false).code)
        assertEquals(206, DeviceInfoUtils.postData("$url/fail", small, false).code)
        // An empty URL or an empty body gives 201.
        assertEquals(201, DeviceInfoUtils.postData("", small, false).code)
        assertEquals(201, DeviceInfoUtils.postData("$url/ok", "", false).code)
    }

    @Test
    fun navigationProvidersMissingEndTheirFallback() {
        // neither provider is in this build: each tries the other once and returns
        DeviceInfoUtils.registerAmapNavigation()
        // The test passes if both calls return without throwing.
        DeviceInfoUtils.registerHuaweiNavigation()
    }

    @Test
    fun mainActivityOpensWithItsLayout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // The activity's content view is its binding's root, so the layout was set through view
        // binding.
        assertSame(activity.binding.root, content.getChildAt(0))
        assertFalse(activity.isFinishing)
    }
}
