package com.u888.attachmentpicker.ui.common

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

/** Calls onChanged on the main thread when another app changes the observed content. */
class ContentChangeObserver : ContentObserver(Handler(Looper.getMainLooper())) {
    var onChanged: () -> Unit = {}

    override fun onChange(selfChange: Boolean) {
        if (!selfChange) onChanged()
    }
}
