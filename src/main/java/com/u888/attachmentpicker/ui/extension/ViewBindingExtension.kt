package com.u888.attachmentpicker.ui.extension

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** Inflates the binding class T through its static inflate(LayoutInflater). */
inline fun <reified T : ViewBinding> Activity.reflectViewBinding(): T =
    T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
