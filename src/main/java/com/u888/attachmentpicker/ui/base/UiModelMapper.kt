package com.u888.attachmentpicker.ui.base

import android.net.Uri
import com.u888.attachmentpicker.data.repository.Media

/** Turns MediaStore rows into what the picker shows. */
interface UiModelMapper {
    fun map(media: List<Media>): List<Any>
}

data class AlbumUiModel(val name: String, val count: Int, val cover: Uri)

data class ItemUiModel(val uri: Uri, val name: String)

/** One album a bucket, covered by its first image. */
class GalleryAlbumMapper : UiModelMapper {
    override fun map(media: List<Media>) =
        media.groupBy { it.bucket }.map { (name, items) -> AlbumUiModel(name, items.size, items.first().uri) }
}

class GalleryItemMapper : UiModelMapper {
    override fun map(media: List<Media>) = media.map { ItemUiModel(it.uri, it.name) }
}
