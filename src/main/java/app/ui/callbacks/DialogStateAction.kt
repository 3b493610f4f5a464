/*
 * Forwards the bundle to one of three BaseDialogFragment hooks chosen by the action code: saving
 * state, initializing the view, or, for any other code, restoring the view.
 */
package app.ui.callbacks

import android.os.Bundle
import com.syvofen.c54.presentation.base.BaseDialogFragment

class DialogStateAction(val fragment: BaseDialogFragment, val bundle: Bundle, val action: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                fragment.onSaveState(bundle)
            }

            1 -> {
                fragment.initView(bundle)
            }

            else -> fragment.onViewRestored(bundle)

        }
    }
}
