/*
 * A dialog offering camera, gallery or any file. Each choice closes the dialog and calls the host
 * BaseActivity, whose launchers pass the result to the page.
 */
package com.syvofen.c54.presentation.dialog

import app.util.empty.EmptyAction
import com.syvofen.c54.databinding.DialogChooseAnyFileBinding
import com.syvofen.c54.presentation.base.BaseActivity
import com.syvofen.c54.presentation.base.BaseDialogFragment

/** Camera, gallery or any file: the activity's launchers hand the chosen Uri on; cancel runs onCancel. */
class ChooseAnyFileDialog(private val onCancel: () -> Unit = EmptyAction.instance) :
    BaseDialogFragment(DialogChooseAnyFileBinding::inflate) {
    override fun initAction() {
        // Throws ClassCastException if shown over an activity that is not a BaseActivity.
        val host = requireActivity() as BaseActivity
        with(_binding as DialogChooseAnyFileBinding) {
            textCamera.setOnClickListener { dismiss(); host.takePicture() }
            textGallery.setOnClickListener { dismiss(); host.contentLauncher.launch("image/*") }
            textFile.setOnClickListener { dismiss(); host.contentLauncher.launch("*/*") }
            textCancel.setOnClickListener { dismiss(); onCancel() }
        }
    }
}
