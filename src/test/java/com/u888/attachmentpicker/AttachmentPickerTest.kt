/*
 * Tests the attachment picker's view models and latch view under Robolectric, taking the view
 * models from the global Koin container. A fake MediaStore provider serves rows from a shared
 * list. Tests add rows, grant the image permission and notify changes to see what the gallery
 * loads. The picker count and the latch animation are checked on their own.
 */
package com.u888.attachmentpicker

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.u888.attachmentpicker.ui.base.AlbumUiModel
import com.u888.attachmentpicker.ui.base.ItemUiModel
import com.u888.attachmentpicker.ui.view.widget.LatchPickedAttachmentsView
import com.u888.attachmentpicker.ui.viewmodel.AttachmentPickerViewModel
import com.u888.attachmentpicker.ui.viewmodel.GalleryViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttachmentPickerTest {
    /** Serves rows as MediaStore would: id, display name, bucket. */
    class MediaProvider : ContentProvider() {
        /**
         * Every query returns all rows, whatever the selection or order, under the columns the
         * caller names, so the projection must list id, display name and bucket in that order.
         */
        override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(columns).apply { rows.forEach(::addRow) }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Kept in the companion because setupContentProvider creates the provider instance
             * itself.
             */
            val rows = mutableListOf<Array<Any>>()
        }
    }

    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    @After
    fun tearDown() = stopKoin()

    @Test
    fun galleryGivesAlbumsAndItemsOnlyWhenPermittedAndReloadsOnChange() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        MediaProvider.rows += listOf(arrayOf(1L, "a.jpg", "Camera"), arrayOf(2L, "b.jpg", "Screens"), arrayOf(3L, "c.jpg", "Camera"))
        val gallery = GlobalContext.get().get<GalleryViewModel>()
        gallery.load()
        // Without READ_MEDIA_IMAGES, load gives no albums.
        assertEquals(emptyList<Any>(), gallery.albums.value)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        gallery.load()
        val uri = { id: Long -> ContentUris.withAppendedId(images, id) }
        // Albums appear in the order their bucket is first seen: Camera holds ids 1 and 3, so its
        // count is 2 and its cover is id 1; Screens holds only id 2.
        assertEquals(listOf(AlbumUiModel("Camera", 2, uri(1)), AlbumUiModel("Screens", 1, uri(2))), gallery.albums.value)
        assertEquals(ItemUiModel(uri(3), "c.jpg"), gallery.items.value!![2])
        MediaProvider.rows += arrayOf(4L, "d.jpg", "Camera")
        // Notifying the images URI and idling shows that the gallery watches it and reloads, now
        // with four items.
        RuntimeEnvironment.getApplication().contentResolver.notifyChange(images, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, gallery.items.value!!.size)
    }

    @Test
    fun togglingAnItemTwiceLeavesNothingPicked() {
        val picker = GlobalContext.get().get<AttachmentPickerViewModel>()
        picker.toggle("a.jpg")
        assertEquals(1, picker.count.value)
        // A second toggle of the same name removes it again.
        picker.toggle("a.jpg")
        assertEquals(0, picker.count.value)
    }

    @Test
    fun latchViewShowsTheNewCountOnceItsAnimationsEnd() {
        val label = LatchPickedAttachmentsView(RuntimeEnvironment.getApplication()).apply { showCount(3) }
            .binding.tvSelectedAttachmentsCount
        // The count is not set at once. One second of idle time lets the animations end, which
        // leaves "3" shown at full scale.
        assertEquals("0", label.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("3", label.text.toString())
        assertEquals(1f, label.scaleX)
    }
}
