/*
 * The base for the WebView screens. onCreate runs a list of step actions, and the class offers
 * public methods for answering a page's file input, full-screen mode, VPN shutdown notice, the
 * notification permission request and lost-connectivity toasts. A file request flows from
 * filePathCallback, through the dialog or a launcher, into deliverFile, which answers the callback
 * once and clears it. Any network listener registered here is unregistered in onDestroy.
 */
package com.syvofen.c54.presentation.base

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.ui.callbacks.BaseActivityAction
import com.syvofen.c54.R
import com.syvofen.c54.presentation.dialog.ChooseAnyFileDialog
import com.syvofen.c54.presentation.service.ProxyVpn
import insets.WindowInsetsHelper
import java.io.File
import org.koin.core.component.KoinComponent

abstract class BaseActivity : AppCompatActivity(), KoinComponent {
    /** The page's file input waiting for an answer. */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Not private, because ChooseAnyFileDialog launches it directly.
     */
    lateinit var contentLauncher: ActivityResultLauncher<String>
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    private var photoUri: Uri? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var networkReceiver: BroadcastReceiver? = null
    private var vpnRunning = false
    /**
     * Looked up again on each read rather than stored.
     */
    private val connectivity get() = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The steps run in list order straight after super.onCreate; if one throws, the rest do
        // not run.
        steps().forEach { it() }
    }

    /**
     * Each number is passed to BaseActivityAction unchanged, and the list order is the order in
     * which they run.
     */
    open fun steps(): List<() -> Any> = listOf(6, 2, 1, 3, 4, 5).map { BaseActivityAction(this, it) }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this has to
     * run during onCreate.
     */
    fun initFilePickerLauncher() {
        contentLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ::deliverFile)
        // TakePicture reports only success or failure; the Uri is photoUri, which takePicture set
        // before launching.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
            deliverFile(if (it) photoUri else null)
        }
    }

    /**
     * Of the dialog's choices, only cancel calls deliverFile(null) from here; the other choices
     * answer through the launchers.
     */
    fun openFilePicker() = ChooseAnyFileDialog { deliverFile(null) }.show(supportFragmentManager, null)

    fun takePicture() {
        // Each photo gets a new temp file in cacheDir. getUriForFile throws unless the provider
        // with this authority is configured to expose that directory.
        val file = File.createTempFile("photo", ".jpg", cacheDir)
        photoUri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        cameraLauncher.launch(photoUri)
    }

    private fun deliverFile(uri: Uri?) {
        // A null Uri, from cancel or a failed photo, reaches the page as null so its input is
        // released; a chosen Uri is sent as a one-element array.
        filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        // Clearing the callback makes a later result with no pending request do nothing.
        filePathCallback = null
    }

    fun setupFullScreenMode() {
        // Android 11 and later hide the bars through the insets controller; earlier versions use
        // the deprecated visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let {
                it.hide(WindowInsets.Type.systemBars())
                WindowInsetsHelper.configureController(it)
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    fun observerVPN() = ProxyVpn.running.observe(this) {
        // Toasts only on a change from running to stopped: the initial false sets no toast, while
        // true followed by false toasts once.
        if (vpnRunning && !it) toast(R.string.sms_out_session)
        vpnRunning = it
    }

    fun askNotificationPermission() {
        // Below Android 13 notifications need no runtime permission, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }

    fun registerNetworkReceiver() {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Network callbacks arrive off the main thread, so the toast is posted with
            // runOnUiThread; every loss of the default network toasts.
            override fun onLost(network: Network) = runOnUiThread { toast(R.string.sms_no_internet) }
        }.also { connectivity.registerDefaultNetworkCallback(it) }
    }

    @Suppress("DEPRECATION")
    fun registerBroadcastNetwork() {
        networkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Toasts when there is no active network or when the active one is not connected.
                if (connectivity.activeNetworkInfo?.isConnected != true) {
                    toast(R.string.sms_no_internet)
                }
            }
        }.also { registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)) }
    }

    private fun toast(text: Int) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    override fun onDestroy() {
        // Either listener may never have been registered, depending on which steps ran, so each is
        // unregistered only if it was set.
        networkCallback?.let { connectivity.unregisterNetworkCallback(it) }
        networkReceiver?.let(::unregisterReceiver)
        super.onDestroy()
    }
}
