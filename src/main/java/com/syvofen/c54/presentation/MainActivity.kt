/*
 * A screen that shows a page in webView and offers back, forward, home and reload buttons. Any
 * window the page opens is routed into webView1. The home address comes from WebViewModel in a
 * coroutine launched after the views are wired, and until it arrives the home button loads an
 * empty string. When a page asks for a file, the callback is stored in BaseActivity's
 * filePathCallback and a BaseActivityAction is run.
 */
package com.syvofen.c54.presentation

import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.BaseActivityAction
import com.syvofen.c54.databinding.ActivityMainBinding
import com.syvofen.c54.presentation.base.BaseActivity
import com.syvofen.c54.presentation.viewmodel.WebViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.get

/** Shows the configured address, with back, forward, home and reload buttons. */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Stays empty until the lookup finishes; the home button loads whatever value is held when it
     * is tapped.
     */
    private var home = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            webView.settings.javaScriptEnabled = true
            webView.settings.setSupportMultipleWindows(true)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Runs on every finished page, so layoutDetail is hidden after the first load
                    // and stays hidden.
                    layoutDetail.visibility = View.GONE
                }
            }
            webView1.webViewClient = WebViewClient()
            webView.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams?,
                ): Boolean {
                    // A request still pending is answered with null first, so the page's earlier
                    // input is not left waiting; each callback must get exactly one answer.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = callback
                    BaseActivityAction(this@MainActivity, 0)()
                    // Returning true tells WebView that this code will answer the callback.
                    return true
                }

                // This works only because setSupportMultipleWindows(true) is set above. Every new
                // window reuses the one webView1, so a later window replaces the content of an
                // earlier one.
                override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                    webView1.visibility = View.VISIBLE
                    (resultMsg.obj as WebView.WebViewTransport).webView = webView1
                    // Hands webView1 back to WebView, which then loads the new window into it.
                    resultMsg.sendToTarget()
                    return true
                }
            }
            ivGoback.setOnClickListener { webView.goBack() }
            ivForward.setOnClickListener { webView.goForward() }
            ivHome.setOnClickListener { webView.loadUrl(home) }
            ivRefresh.setOnClickListener { webView.reload() }
        }
        // Runs on the main dispatcher; address() moves its own work to IO, so the page is loaded
        // on the main thread once the lookup returns.
        lifecycleScope.launch {
            home = get<WebViewModel>().address()
            binding.webView.loadUrl(home)
        }
    }
}
