package app.di

import android.content.Context
import com.dev.core.common.webview.DownloadWebView
import com.syvofen.c54.R
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DownloadWebViewFactory : (Scope, ParametersHolder) -> Any? {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? {
        // The Koin scope must hold a Context definition, or this lookup fails before any view is
        // built.
        val context: Context = scope.get()
        // Each of the three messages is resolved from string resources once, when the singleton is
        // created.
        return DownloadWebView(
            context,
            context.getString(R.string.app_name),
            context.getString(R.string.str_error_save_image),
            context.getString(R.string.smg_success_image),
        )
    }

    companion object {
        val instance = DownloadWebViewFactory()
    }
}
