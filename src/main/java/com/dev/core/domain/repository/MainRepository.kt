package com.dev.core.domain.repository

interface MainRepository {
    /** The web address the screens open. */
    fun getUrl(): String
}
