/*
 * A binding whose root is the inflated TextView. inflate builds it without attaching the view,
 * then adds the label to the given parent itself.
 */
package com.u888.attachmentpicker.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.u888.attachmentpicker.R

/** Holds the count label of R.layout.view_latch_picked_attachments, which is its root. */
class ViewLatchPickedAttachmentsBinding(val tvSelectedAttachmentsCount: TextView) : ViewBinding {
    override fun getRoot() = tvSelectedAttachmentsCount

    companion object {
        /**
         * attachToRoot is false so that inflate returns the TextView itself, as the cast requires;
         * with true it would return parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ViewLatchPickedAttachmentsBinding(
            inflater.inflate(R.layout.view_latch_picked_attachments, parent, false) as TextView,
        ).also { parent.addView(it.root) }
    }
}
