/*
 * A WebView with JavaScript enabled that reacts to a long press over an image. It downloads the
 * image on a background thread into a folder named appName inside the app's external pictures
 * directory. It then posts a toast with the success or the error text back to the UI thread.
 */
package com.dev.core.common.webview

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

/** A WebView whose long-pressed images are saved into the app's pictures folder, under appName. */
class DownloadWebView(
    context: Context,
    private val appName: String,
    private val errorSaveImage: String,
    private val successImage: String,
) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
        setOnLongClickListener {
            val result = hitTestResult
            // Only image hits return true, which consumes the long press; any other target returns
            // false and keeps the default handling.
            val image = result.type == HitTestResult.IMAGE_TYPE || result.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            if (image) saveImage(result.extra.orEmpty())
            image
        }
    }

    private fun saveImage(url: String) = thread {
        val message = try {
            val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), appName).apply { mkdirs() }
            // The file takes the address's last path segment, so a/b/cat.png gives cat.png, and a
            // file of the same name is overwritten; with no segment the name is image.
            val file = File(folder, Uri.parse(url).lastPathSegment ?: "image")
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            successImage
        } catch (e: IOException) {
            errorSaveImage
        }
        // A Toast must be shown from the UI thread, so the message is posted to this view's
        // handler.
        post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}
