/*
 * Starts Koin when the process starts. It loads three modules: the app module, the
 * attachment-picker module, and a module that binds the Application as Context and builds a
 * MainRepository from five addresses.
 */
package com.syvofen.c54

import android.app.Application
import android.content.Context
import app.attachment.di.AttachmentPickerModule
import app.di.AppKoinModule
import com.dev.core.data.repository.MainRepositoryImpl
import com.dev.core.domain.repository.MainRepository
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(
                module(moduleDeclaration = AppKoinModule.instance),
                AttachmentPickerModule,
                module {
                    single<Context> { this@App }
                    single<MainRepository> {
                        // Each address is the String registered under the names url to url4, and
                        // the list order decides which address is tried first.
                        MainRepositoryImpl(listOf("url", "url1", "url2", "url3", "url4").map { get(named(it)) })
                    }
                },
            )
        }
    }
}
