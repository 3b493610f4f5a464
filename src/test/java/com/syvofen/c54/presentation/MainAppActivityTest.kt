/*
 * Tests MainAppActivity under Robolectric: launch waits until its WebView has loaded a page. The
 * tests then check the view it shows, the VPN service it starts, image saving on long press
 * against a local HTTP server, and the toast shown when the VPN stops.
 */
package com.syvofen.c54.presentation

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.webkit.WebView.HitTestResult
import com.syvofen.c54.R
import com.syvofen.c54.data.BaseConfig
import com.syvofen.c54.presentation.service.ProxyVpn
import com.syvofen.c54.serve
import com.syvofen.c54.waitUntil
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class MainAppActivityTest {
    private fun launch() = Robolectric.buildActivity(MainAppActivity::class.java).setup().get().also {
        waitUntil { shadowOf(it.webView).lastLoadedUrl != null }
    }

    private fun toastAfterLongPressOn(activity: MainAppActivity, imageUrl: String): String {
        // Clearing the last toast keeps an earlier one from ending the wait below.
        ShadowToast.reset()
        shadowOf(activity.webView).setHitTestResult(ShadowWebView.createHitTestResult(HitTestResult.IMAGE_TYPE, imageUrl))
        shadowOf(activity.webView).onLongClickListener.onLongClick(activity.webView)
        // The wait idles the main looper with real pauses until the save reports back through a
        // toast.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsTheAddressInTheDownloadWebViewAndStartsTheVpn() {
        val activity = launch()
        assertSame(activity.webView, activity.binding.layoutContainer.getChildAt(0))
        assertEquals(BaseConfig.aesUrl, shadowOf(activity.webView).lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idle()
        // The waiting dialog must not be added once queued main-thread work has run.
        assertFalse(activity.waitingDialog.isAdded)
        val vpn = shadowOf(activity).nextStartedService
        assertEquals(ProxyVpn::class.java.name, vpn.component!!.className)
        // A start extra of "0" starts the service; the last test sends "1" to stop it.
        assertEquals("0", vpn.getStringExtra("start"))
    }

    @Test
    fun longPressOnAnImageSavesItElseShowsTheError() {
        val activity = launch()
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = serve(0, byteArrayOf(1, 2, 3))
        try {
            val saved = toastAfterLongPressOn(activity, "http://localhost:${server.address.port}/cat.png")
            assertEquals(activity.getString(R.string.smg_success_image), saved)
        } finally {
            server.stop(0)
        }
        val pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The file keeps the URL's last path segment as its name and goes into a C54 folder under
        // the app's pictures directory.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(pictures, "C54/cat.png").readBytes())
        // Nothing listens on port 1, so the download fails and the error toast appears.
        val failed = toastAfterLongPressOn(activity, "http://localhost:1/dead.png")
        assertEquals(activity.getString(R.string.str_error_save_image), failed)
    }

    @Test
    fun stoppingARunningVpnShowsOutOfSession() {
        val activity = launch()
        // A null prepare result means VPN consent is already given, so the service may start.
        ShadowVpnService.setPrepareResult(null)
        val vpn = Robolectric.buildService(ProxyVpn::class.java, Intent().putExtra("start", "0")).create().startCommand(0, 1)
        assertEquals(true, ProxyVpn.running.value)
        vpn.withIntent(Intent().putExtra("start", "1")).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.sms_out_session), ShadowToast.getTextOfLatestToast())
    }
}
