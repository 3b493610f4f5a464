/*
 * Drives MainActivity under Robolectric: launch sets the activity up and idles the main looper
 * until its WebView has loaded a page. Each test then works the web view's shadow, its clients or
 * the navigation buttons and checks what the activity shows or starts. Koin is stopped after every
 * test so no global container carries into the next one.
 */
package com.syvofen.c54.presentation

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.syvofen.c54.R
import com.syvofen.c54.data.BaseConfig
import com.syvofen.c54.databinding.DialogActionUpdateBinding
import com.syvofen.c54.databinding.DialogChooseAnyFileBinding
import com.syvofen.c54.databinding.DialogProgressDownloadBinding
import com.syvofen.c54.databinding.DialogProgressbarWaitingBinding
import com.syvofen.c54.presentation.dialog.ChooseAnyFileDialog
import com.syvofen.c54.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own controller; the
     * network test also uses it to destroy the activity.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    private fun launch() = controller.setup().get().also {
        // The page may not have loaded yet when setup returns, so this wait keeps lastLoadedUrl
        // from being read as null.
        waitUntil { shadowOf(it.binding.webView).lastLoadedUrl != null }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun loadsTheAddressAndHidesTheSplashWhenThePageHasFinished() {
        val binding = launch().binding
        val page = shadowOf(binding.webView)
        assertEquals(BaseConfig.aesUrl, page.lastLoadedUrl)
        // The splash image and progress bar stay visible until the client reports that the page
        // has finished.
        assertTrue(binding.imageM.isShown && binding.progressBar.isShown)
        page.webViewClient.onPageFinished(binding.webView, page.lastLoadedUrl)
        assertFalse(binding.imageM.isShown || binding.progressBar.isShown)
    }

    @Test
    fun navigationButtonsGoBackForwardHomeAndReload() = with(launch().binding) {
        val page = shadowOf(webView)
        // Pushing the loaded address and then a second one leaves two history entries with the
        // second current, so back lands on BaseConfig.aesUrl and forward returns to the other
        // page.
        page.pushEntryToHistory(page.lastLoadedUrl)
        page.pushEntryToHistory("http://localhost:2/other")
        ivGoback.performClick()
        assertEquals(BaseConfig.aesUrl, webView.originalUrl)
        ivForward.performClick()
        assertEquals("http://localhost:2/other", webView.originalUrl)
        // Loading another page first shows that home loads BaseConfig.aesUrl again rather than
        // staying put.
        webView.loadUrl("http://localhost:2/other")
        ivHome.performClick()
        assertEquals(BaseConfig.aesUrl, page.lastLoadedUrl)
        ivRefresh.performClick()
        assertEquals(1, page.reloadInvocations)
    }

    @Test
    fun fileInputGetsNullOnCancelAndThePickedUri() {
        val activity = launch()
        val answers = mutableListOf<Array<Uri>?>()
        // Each call opens a new chooser whose callback records what the page receives; idling lets
        // the dialog fragment be added before it is looked up.
        fun chooser(): DialogChooseAnyFileBinding {
            shadowOf(activity.binding.webView).webChromeClient
                .onShowFileChooser(activity.binding.webView, { answers += it }, null)
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.fragments.filterIsInstance<ChooseAnyFileDialog>().single()
                ._binding as DialogChooseAnyFileBinding
        }
        chooser().textCancel.performClick()
        assertNull(answers.single())
        // Lets the cancelled dialog go away so that the next lookup finds exactly one dialog.
        shadowOf(Looper.getMainLooper()).idle()
        chooser().textFile.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        val picked = Uri.parse("content://media/external/file/7")
        // An OK result carrying a content Uri answers the second chooser with a one-element array
        // holding that Uri.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(listOf(picked), answers[1]!!.toList())
    }

    @Test
    fun losingTheNetworkShowsNoInternetUntilTheScreenCloses() {
        val activity = launch()
        val manager = activity.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        // The lost-network callback must show the no-internet toast; the legacy
        // CONNECTIVITY_ACTION broadcast with no active network is checked next.
        connectivity.networkCallbacks.forEach { it.onLost(manager.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.sms_no_internet), ShadowToast.getTextOfLatestToast())
        // Clearing the toast makes the second check depend on the broadcast alone.
        ShadowToast.reset()
        connectivity.setActiveNetworkInfo(null)
        @Suppress("DEPRECATION")
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.sms_no_internet), ShadowToast.getTextOfLatestToast())
        controller.destroy()
        // Destroying the activity must unregister every network callback it registered.
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }

    @Test
    fun dialogBindingsInflateTheirLayouts() {
        // Inflation uses the app theme; the test passes as long as no binding throws.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppC54))
        DialogActionUpdateBinding.inflate(inflater)
        DialogChooseAnyFileBinding.inflate(inflater)
        DialogProgressDownloadBinding.inflate(inflater)
        DialogProgressbarWaitingBinding.inflate(inflater)
    }
}
