/*
 * A screen that adds the Koin-provided DownloadWebView to its container and shows a waiting
 * dialog. It then looks up the address in a coroutine and passes the activity and that address to
 * LaunchOnMainSuspend. webView and waitingDialog are public so that code outside this class can
 * load the page and close the dialog.
 */
package com.syvofen.c54.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.launch.LaunchOnMainSuspend
import com.dev.core.common.webview.DownloadWebView
import com.syvofen.c54.presentation.base.BaseMActivity
import com.syvofen.c54.presentation.dialog.WaitingDialog
import com.syvofen.c54.presentation.viewmodel.WebViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject

/** Shows the configured address in the app's DownloadWebView, with a waiting dialog until it is known. */
class MainAppActivity : BaseMActivity() {
    val webView: DownloadWebView by inject()
    val waitingDialog = WaitingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit in BaseMActivity, so it must already be set, during super.onCreate,
        // before this line runs.
        binding.layoutContainer.addView(webView)
        waitingDialog.show(supportFragmentManager, null)
        lifecycleScope.launch { LaunchOnMainSuspend(this@MainAppActivity, get<WebViewModel>().address()) }
    }
}
