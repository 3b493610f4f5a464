package com.u888.attachmentpicker.data.repository

import android.content.ContentResolver
import android.provider.MediaStore

/** Reads the files on the device that are not images from MediaStore.Files, newest first. */
class FileRepository(private val resolver: ContentResolver) {
    fun files(): List<Media> = resolver.readMedia(
        MediaStore.Files.getContentUri("external"),
        "${MediaStore.Files.FileColumns.MEDIA_TYPE} != ?",
        arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()),
    )
}
