/*
 * Loads config.properties from the classpath once, on first use of the object; if the resource is
 * missing, the properties stay empty.
 */
package com.syvofen.c54.data

import app.di.AesPropertyGetter
import java.util.Properties

/** Settings read from config.properties, which ships with the app's classes. */
object BaseConfig {
    val properties = Properties().apply {
        BaseConfig::class.java.getResourceAsStream("/config.properties")?.use { load(it) }
    }
    /**
     * Each value is computed on first read by the initializer from AesPropertyGetter and then
     * cached.
     */
    val aesIv by lazy(AesPropertyGetter.aesIv)
    val aesKey by lazy(AesPropertyGetter.aesKey)
    val aesUrl by lazy(AesPropertyGetter.aesUrl)
    val aesUrl1 by lazy(AesPropertyGetter.aesUrl1)
    val aesUrl2 by lazy(AesPropertyGetter.aesUrl2)
    val aesUrl3 by lazy(AesPropertyGetter.aesUrl3)
    val aesUrl4 by lazy(AesPropertyGetter.aesUrl4)
}
