/*
 * Holds the non-image files. load() fetches them only when media may be read; otherwise files
 * keeps its last value, which is empty at first.
 */
package com.u888.attachmentpicker.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.u888.attachmentpicker.data.repository.FileRepository
import com.u888.attachmentpicker.data.repository.Media
import com.u888.attachmentpicker.ui.common.PermissionChecker

class FileViewModel(
    private val repository: FileRepository,
    private val permissionChecker: PermissionChecker,
) : ViewModel() {
    val files = MutableLiveData<List<Media>>(emptyList())

    fun load() {
        // Queries on the calling thread, and setting value requires the main thread.
        if (permissionChecker.canReadMedia()) files.value = repository.files()
    }
}
