/*
 * A base for full-screen transparent dialogs whose view comes from the function passed to the
 * constructor. Each lifecycle point hands off to BaseDialogAction or DialogStateAction with a
 * fixed number. The open no-op methods are hooks for subclasses to override. _binding holds the
 * binding from onCreateView until the view is destroyed.
 */
package com.syvofen.c54.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.BaseDialogAction
import app.ui.callbacks.DialogStateAction
import com.syvofen.c54.R

/** A full-screen, transparent dialog showing the binding that inflate makes. */
abstract class BaseDialogFragment(private val inflate: (LayoutInflater) -> ViewBinding) : DialogFragment() {
    /**
     * Public so that subclasses can cast it to their own binding type; it is null before
     * onCreateView runs.
     */
    var _binding: ViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
        BaseDialogAction(this, 1)()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a first show there is no saved state, so an empty Bundle is passed instead of null.
        DialogStateAction(this, savedInstanceState ?: Bundle(), 1)()
        BaseDialogAction(this, 4)()
        BaseDialogAction(this, 5)()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs only when there is saved state to restore.
        savedInstanceState?.let { DialogStateAction(this, it, 2)() }
    }

    override fun onStart() {
        super.onStart()
        BaseDialogAction(this, 3)()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        DialogStateAction(this, outState, 0)()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BaseDialogAction(this, 2)()
    }

    open fun initView(savedInstanceState: Bundle) {}
    open fun initAction() {}
    open fun initObserver() {}
    open fun onSaveState(outState: Bundle) {}
    open fun onViewRestored(savedInstanceState: Bundle) {}
    open fun openFilePicker() {}
    open fun initFilePickerLauncher() {}
}
