/*
 * Maps action codes to BaseMActivity setup steps as a no-argument function: inflating and showing
 * the view binding, VPN observation, the notification permission, the network receivers, or, for
 * any other code, starting the ProxyVpn service.
 */
package app.ui.callbacks

import android.content.Intent
import com.syvofen.c54.presentation.base.BaseMActivity
import com.syvofen.c54.presentation.service.ProxyVpn
import com.u888.attachmentpicker.ui.extension.reflectViewBinding

class BaseMActivityAction(val activity: BaseMActivity, val action: Int) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                activity.apply {
                    // The binding must be assigned before setContentView reads its root.
                    binding = reflectViewBinding()
                    setContentView(binding.root)
                }
                Unit
            }

            1 -> {
                activity.observerVPN()
            }

            2 -> {
                activity.askNotificationPermission()
            }

            3 -> {
                activity.registerNetworkReceiver()
            }

            4 -> {
                activity.registerBroadcastNetwork()
            }

            else -> {
                // The result of startService is dropped, and the branch yields Unit.
                activity.startService(Intent(activity, ProxyVpn::class.java).apply {
                    putExtra("start", "0")
                })
                Unit
            }
        }
    }
}
