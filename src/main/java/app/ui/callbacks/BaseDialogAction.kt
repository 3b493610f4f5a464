/*
 * Wraps setup and teardown steps of a BaseDialogFragment as a no-argument function chosen by the
 * action code, from file picker calls to clearing the binding and making the dialog window full
 * screen. Any code above 4 runs the observer setup.
 */
package app.ui.callbacks

import insets.WindowInsetsHelper
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import com.syvofen.c54.presentation.base.BaseDialogFragment

class BaseDialogAction(val fragment: BaseDialogFragment, val action: Int) : () -> Any {
    override fun invoke(): Any {
        return when(action) {
            0 -> {
                fragment.openFilePicker()
            }
            1 -> {
                fragment.initFilePickerLauncher()
            }
            2 -> {
                // Clears the fragment's binding reference; the branch then yields Unit.
                fragment._binding = null
            }

            3 -> {
                // Does nothing when the fragment has no dialog or the dialog has no window yet.
                fragment.dialog?.window?.apply {
                    setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                    )
                    setBackgroundDrawableResource(android.R.color.transparent)

                    // From API level 30 the insets controller hides the navigation bars; older
                    // levels set the deprecated system UI flags for sticky immersive full screen
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        decorView.windowInsetsController?.let {
                            it.hide(WindowInsets.Type.navigationBars())
                            WindowInsetsHelper.configureController(it)
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        decorView.systemUiVisibility = (
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION )
                    }
                }
                // The safe calls can skip the window block entirely, so Unit is returned
                // explicitly.
                Unit
            }

            4 -> fragment.initAction()

            else -> fragment.initObserver()
        }
    }
}
