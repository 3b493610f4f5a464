// The proxy server that this VPN forwards to is a host this project does not have: the service
// brings the VPN interface up and down and publishes its state, and no traffic leaves it.
package com.syvofen.c54.presentation.service

import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.lifecycle.MutableLiveData
import com.syvofen.c54.R
import java.net.InetAddress

/** Extra "start" = "0" brings the VPN up, once the user has allowed it; any other value stops it. */
class ProxyVpn : VpnService() {
    private var tunnel: ParcelFileDescriptor? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.getStringExtra("start") == "0") {
            if (prepare(this) == null) {
                tunnel = Builder().setSession(getString(R.string.app_name)).addAddress(InetAddress.getByName("10.8.0.2"), 32).establish()
                running.value = true
            }
        } else {
            stop()
        }
        return START_NOT_STICKY
    }

    private fun stop() {
        tunnel?.close()
        tunnel = null
        running.value = false
        stopSelf()
    }

    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    companion object {
        /** Whether the VPN is up. */
        val running = MutableLiveData(false)
    }
}
