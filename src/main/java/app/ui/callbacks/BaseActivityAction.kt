/*
 * Wraps one BaseActivity setup call per action code as a no-argument function, so each step can be
 * passed around and run later; any code above 5 falls through to initializing the file picker
 * launcher.
 */
package app.ui.callbacks

import com.syvofen.c54.presentation.base.BaseActivity

class BaseActivityAction(val activity: BaseActivity, val action: Int) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                activity.openFilePicker()
            }

            1 -> {
                activity.observerVPN()
            }

            2 -> {
                activity.setupFullScreenMode()
            }

            3 -> {
                activity.askNotificationPermission()
            }

            4 -> {
                activity.registerNetworkReceiver()
            }

            5 -> {
                activity.registerBroadcastNetwork()
            }

            else -> activity.initFilePickerLauncher()
        }
    }
}
