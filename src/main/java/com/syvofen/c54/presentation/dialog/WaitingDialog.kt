/*
 * A full-screen transparent dialog that shows the progress-bar waiting layout and has no behaviour
 * of its own.
 */
package com.syvofen.c54.presentation.dialog

import com.syvofen.c54.databinding.DialogProgressbarWaitingBinding
import com.syvofen.c54.presentation.base.BaseDialogFragment

class WaitingDialog : BaseDialogFragment(DialogProgressbarWaitingBinding::inflate)
