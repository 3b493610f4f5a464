package com.syvofen.c54.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.dev.core.domain.repository.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebViewModel(private val repository: MainRepository) : ViewModel() {
    /** The address to open, looked up off the main thread. */
    suspend fun address(): String = withContext(Dispatchers.IO) { repository.getUrl() }
}
