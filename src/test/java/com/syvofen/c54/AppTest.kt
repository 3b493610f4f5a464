package com.syvofen.c54

import android.content.ContentResolver
import com.dev.core.common.webview.DownloadWebView
import com.google.firebase.database.FirebaseDatabase
import com.syvofen.c54.presentation.viewmodel.WebViewModel
import com.u888.attachmentpicker.data.repository.FileRepository
import com.u888.attachmentpicker.data.repository.MediaRepository
import com.u888.attachmentpicker.ui.base.UiModelMapper
import com.u888.attachmentpicker.ui.common.ContentChangeObserver
import com.u888.attachmentpicker.ui.common.PermissionChecker
import com.u888.attachmentpicker.ui.viewmodel.AttachmentPickerViewModel
import com.u888.attachmentpicker.ui.viewmodel.EmptyViewModel
import com.u888.attachmentpicker.ui.viewmodel.FileViewModel
import com.u888.attachmentpicker.ui.viewmodel.GalleryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinWithEveryBean() {
        val settings = mapOf(
            "key" to "test-key", "iv" to "test-iv", "url" to "http://localhost:1/", "url1" to "http://localhost:18081/",
            "url2" to "http://localhost:2/", "url3" to "http://localhost:3/", "url4" to "http://localhost:4/",
        )
        settings.forEach { (name, value) -> assertEquals(name, value, koin.get<String>(named(name))) }
        koin.get<WebViewModel>()
        koin.get<DownloadWebView>()
        koin.get<FirebaseDatabase>()
        koin.get<MediaRepository>()
        koin.get<FileRepository>()
        koin.get<UiModelMapper>(named("galleryAlbumMapper"))
        koin.get<UiModelMapper>(named("galleryItemMapper"))
        koin.get<EmptyViewModel>()
        koin.get<AttachmentPickerViewModel>()
        koin.get<GalleryViewModel>()
        koin.get<FileViewModel>()
        koin.get<PermissionChecker>()
        koin.get<ContentResolver>()
        koin.get<ContentChangeObserver>(named("externalContentChangeObserver"))
    }

    @Test
    fun webViewModelGivesFirstAddressThatAnswersElseTheFirst() = runBlocking {
        val server = serve(18081, "ok".toByteArray())
        try {
            assertEquals("http://localhost:18081/", koin.get<WebViewModel>().address())
        } finally {
            server.stop(0)
        }
        assertEquals("http://localhost:1/", koin.get<WebViewModel>().address())
    }
}
