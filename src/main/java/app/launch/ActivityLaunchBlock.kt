/*
 * Loads the given address in the activity's page, then closes its waiting dialog.
 */
package app.launch

import com.syvofen.c54.presentation.MainAppActivity

fun ActivityLaunchBlock(activity: MainAppActivity, value: String) {
    activity.webView.loadUrl(value)
    activity.waitingDialog.dismiss()
}
