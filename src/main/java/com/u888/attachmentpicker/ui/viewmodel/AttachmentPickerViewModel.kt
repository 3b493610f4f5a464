package com.u888.attachmentpicker.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.touchlab.stately.collections.ConcurrentMutableList

/** The attachments the user has picked, and how many. */
class AttachmentPickerViewModel : ViewModel() {
    val picked = ConcurrentMutableList<Any>()
    val count = MutableLiveData(0)

    /** Picks the item, or unpicks it when it was picked already. */
    fun toggle(item: Any) {
        if (!picked.remove(item)) picked.add(item)
        count.value = picked.size
    }
}
