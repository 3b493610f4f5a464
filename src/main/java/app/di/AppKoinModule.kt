/*
 * Adds the app's bean definitions to a Koin module when invoked. The definitions are the shared
 * function objects from KoinBeanFactory and DownloadWebViewFactory.
 */
package app.di

import com.dev.core.common.webview.DownloadWebView
import com.google.firebase.database.FirebaseDatabase
import com.syvofen.c54.presentation.viewmodel.WebViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class AppKoinModule : (Module) -> Unit {
    // The shared factories return Any?, so each is cast to the bean type it is registered under.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        // A factory definition makes Koin build a new WebViewModel on each request, while each
        // single below is created once and then reused.
        module.factory(definition = KoinBeanFactory.webViewModel as Definition<WebViewModel>)
        // All seven String beans share one type, so only their qualifier tells them apart, and
        // lookups must pass the same named() value. Because the casts are unchecked, pairing a
        // factory with the wrong type still compiles.
        module.single(named("key"), definition = KoinBeanFactory.aesKey as Definition<String>)
        module.single(named("iv"), definition = KoinBeanFactory.aesIv as Definition<String>)
        module.single(named("url"), definition = KoinBeanFactory.aesUrl as Definition<String>)
        module.single(named("url1"), definition = KoinBeanFactory.aesUrl1 as Definition<String>)
        module.single(named("url2"), definition = KoinBeanFactory.aesUrl2 as Definition<String>)
        module.single(named("url3"), definition = KoinBeanFactory.aesUrl3 as Definition<String>)
        module.single(named("url4"), definition = KoinBeanFactory.aesUrl4 as Definition<String>)
        module.single(definition = DownloadWebViewFactory.instance as Definition<DownloadWebView>)
        module.single(definition = KoinBeanFactory.firebaseDatabase as Definition<FirebaseDatabase>)
    }

    companion object {
        val instance = AppKoinModule()
    }
}
