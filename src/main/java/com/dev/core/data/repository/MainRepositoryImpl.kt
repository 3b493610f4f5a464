package com.dev.core.data.repository

import com.dev.core.domain.repository.MainRepository
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Gives the first of urls that answers over HTTP, else the first one. */
class MainRepositoryImpl(private val urls: List<String>) : MainRepository {
    override fun getUrl(): String = urls.firstOrNull(::answers) ?: urls.first()

    private fun answers(url: String): Boolean = try {
        with(URL(url).openConnection() as HttpURLConnection) {
            connectTimeout = 3000
            readTimeout = 3000
            responseCode
            disconnect()
        }
        true
    } catch (e: IOException) {
        false
    }
}
