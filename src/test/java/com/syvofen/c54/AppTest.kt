package com.syvofen.c54

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dev.core.common.webview.DownloadWebView
import com.google.firebase.database.FirebaseDatabase
import com.syvofen.c54.presentation.MainActivity
import com.syvofen.c54.presentation.MainAppActivity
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
import java.io.File
import java.net.URL
import java.util.Properties
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric tests of startup. The first test checks that Koin, started by App, resolves every
 * bean and binds each key and address name to the matching aes. property in config.properties. The
 * second checks that both launcher activities start and load a page. The third checks that
 * WebViewModel prefers the first address that answers. tearDown stops Koin after each test so that
 * the next test's App can start it again.
 */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Read on each use, since every test gets the Koin instance started by that test's App.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinWithEveryBean() {
        // The path is relative to the module directory, which is the working directory Gradle uses
        // for unit tests.
        val settings = Properties().apply { File("src/main/resources/config.properties").inputStream().use(::load) }
        listOf("key", "iv", "url", "url1", "url2", "url3", "url4").forEach {
            // For each name, for example url1, the String bound to named("url1") must equal the
            // property aes.url1.
            assertEquals(it, settings.getProperty("aes.$it"), koin.get<String>(named(it)))
        }
        // Each get throws if the bean or any of its dependencies cannot be built, so a plain
        // lookup is itself the check.
        koin.get<WebViewModel>()
        koin.get<DownloadWebView>()
        koin.get<FirebaseDatabase>()
        koin.get<MediaRepository>()
        koin.get<FileRepository>()
        // Both mappers share a type, so only the qualifier can pick one.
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

    /** The README's start command: the Application, then each launcher activity, as a launcher starts them. */
    @Test
    fun launchersStartAndShowTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        // Matches what a home launcher lists: ACTION_MAIN with CATEGORY_LAUNCHER within this
        // package.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val screens = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        // Sorted so the check does not depend on the order in which the package manager returns
        // the activities.
        assertEquals(listOf(MainActivity::class.java.name, MainAppActivity::class.java.name), screens.sorted())
        screens.forEach { name ->
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
            // Walks the view tree depth-first, listing each parent before its children, for
            // example root, then child, then grandchild.
            fun views(view: View): List<View> =
                listOf(view) + ((view as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> views(it.getChildAt(i)) } } ?: emptyList())
            val pages = views(activity.window.decorView).filterIsInstance<WebView>()
            // Given the condition that some page has recorded a loaded address, which happens only
            // after the coroutine's lookup returns.
            waitUntil { pages.any { shadowOf(it).lastLoadedUrl != null } }
            // Views with no id have no resource entry name to print, so they are filtered out.
            val shown = views(activity.window.decorView).filter { it.isShown && it.id != View.NO_ID }
            println("$name opens ${pages.mapNotNull { shadowOf(it).lastLoadedUrl }}; shows ${shown.map { app.resources.getResourceEntryName(it.id) }}")
        }
    }

    @Test
    fun webViewModelGivesFirstAddressThatAnswersElseTheFirst() = runBlocking {
        val url1 = koin.get<String>(named("url1"))
        // URL.port is -1 when the address names no port. The server answers on url1's port, and
        // the assertion expects url, which is tried first, not to answer.
        val server = serve(URL(url1).port, "ok".toByteArray())
        try {
            assertEquals(url1, koin.get<WebViewModel>().address())
        } finally {
            server.stop(0)
        }
        // Once the server has stopped, address must give url, either because url answers or
        // because every address fails and the first one is used.
        assertEquals(koin.get<String>(named("url")), koin.get<WebViewModel>().address())
    }
}
