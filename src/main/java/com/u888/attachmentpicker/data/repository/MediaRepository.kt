package com.u888.attachmentpicker.data.repository

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

/** One row of MediaStore: an image or a file, with the folder (bucket) it lies in. */
data class Media(val uri: Uri, val name: String, val bucket: String)

/** Reads the images on the device from MediaStore, newest first. */
class MediaRepository(private val resolver: ContentResolver) {
    fun images(): List<Media> = resolver.readMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null)
}

internal fun ContentResolver.readMedia(uri: Uri, selection: String?, args: Array<String>?): List<Media> {
    val columns = arrayOf(
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
    )
    return query(uri, columns, selection, args, "${MediaStore.MediaColumns.DATE_ADDED} DESC")?.use { cursor ->
        generateSequence {
            if (!cursor.moveToNext()) null
            else Media(ContentUris.withAppendedId(uri, cursor.getLong(0)), cursor.getString(1), cursor.getString(2).orEmpty())
        }.toList()
    }.orEmpty()
}
