/*
 * Reads images from MediaStore on load() and again whenever the observer reports a change made by
 * another app. The same query result feeds both the album mapper and the item mapper. Without
 * permission, load does nothing and both lists keep their previous values.
 */
package com.u888.attachmentpicker.ui.viewmodel

import android.content.ContentResolver
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.u888.attachmentpicker.data.repository.MediaRepository
import com.u888.attachmentpicker.ui.base.UiModelMapper
import com.u888.attachmentpicker.ui.common.ContentChangeObserver
import com.u888.attachmentpicker.ui.common.PermissionChecker

/** The device's albums and images, loaded when permitted and again whenever the images change. */
class GalleryViewModel(
    private val repository: MediaRepository,
    private val albumMapper: UiModelMapper,
    private val itemMapper: UiModelMapper,
    private val permissionChecker: PermissionChecker,
    private val resolver: ContentResolver,
    private val observer: ContentChangeObserver,
) : ViewModel() {
    val albums = MutableLiveData<List<Any>>(emptyList())
    val items = MutableLiveData<List<Any>>(emptyList())

    init {
        // Set before registering, so the very first change notice already reloads.
        observer.onChanged = ::load
        // Passing true also reports changes to descendant URIs, such as a single image.
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun load() {
        if (!permissionChecker.canReadMedia()) return
        val media = repository.images()
        albums.value = albumMapper.map(media)
        // Setting value requires the main thread, which the observer's main-looper Handler
        // provides for change-driven reloads.
        items.value = itemMapper.map(media)
    }

    /**
     * Unregistering here stops the resolver from holding onto the observer after the model is
     * gone.
     */
    override fun onCleared() = resolver.unregisterContentObserver(observer)
}
