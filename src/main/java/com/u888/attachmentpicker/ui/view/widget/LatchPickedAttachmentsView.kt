package com.u888.attachmentpicker.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.collections.ConcurrentListAction
import com.u888.attachmentpicker.databinding.ViewLatchPickedAttachmentsBinding

/** Shows how many attachments are picked: the label swells, shrinks back and then shows the count. */
class LatchPickedAttachmentsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding = ViewLatchPickedAttachmentsBinding.inflate(LayoutInflater.from(context), this)

    fun showCount(count: Int) {
        binding.tvSelectedAttachmentsCount.animate().scaleX(1.5f).scaleY(1.5f).setDuration(30L)
            .withEndAction { ConcurrentListAction(this, count, 3)() }.start()
    }
}
