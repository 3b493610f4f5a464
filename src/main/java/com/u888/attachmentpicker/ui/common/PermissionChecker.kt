/*
 * Checks whether media may be read, asking for READ_MEDIA_IMAGES on Android 13 and later and
 * READ_EXTERNAL_STORAGE on earlier versions, where the newer permission does not exist.
 */
package com.u888.attachmentpicker.ui.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class PermissionChecker(private val context: Context) {
    /** Whether the app may read the device's media. */
    fun canReadMedia(): Boolean = context.checkSelfPermission(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE,
    ) == PackageManager.PERMISSION_GRANTED
}
