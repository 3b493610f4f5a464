/*
 * Runs the activity launch block with value on the main dispatcher, suspending the caller until
 * the block finishes.
 */
package app.launch

import com.syvofen.c54.presentation.MainAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LaunchOnMainSuspend(activity: MainAppActivity, value: String) {
    withContext(Dispatchers.Main) {
        ActivityLaunchBlock(activity, value)
    }
}
