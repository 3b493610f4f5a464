/*
 * One function class serves as the Koin definition for nine beans, and its constructor index
 * selects what invoke returns. That can be the Firebase database, a WebViewModel built on the
 * scope's MainRepository, or one of the BaseConfig aes values. AppKoinModule casts and registers
 * the companion instances.
 */
package app.di

import com.dev.core.domain.repository.MainRepository
import com.google.firebase.database.FirebaseDatabase
import com.syvofen.c54.data.BaseConfig
import com.syvofen.c54.presentation.viewmodel.WebViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class KoinBeanFactory(
    private val index: Int,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? =
        when (index) {
            0 -> FirebaseDatabase.getInstance()
            // MainRepository is resolved from the calling scope each time, so it must be
            // registered before a WebViewModel is requested.
            1 -> WebViewModel(scope.get<MainRepository>())
            2 -> BaseConfig.aesKey
            3 -> BaseConfig.aesIv
            4 -> BaseConfig.aesUrl
            5 -> BaseConfig.aesUrl1
            6 -> BaseConfig.aesUrl2
            7 -> BaseConfig.aesUrl3
            else -> BaseConfig.aesUrl4
        }

    companion object {
        val firebaseDatabase = KoinBeanFactory(0)
        val webViewModel = KoinBeanFactory(1)
        val aesKey = KoinBeanFactory(2)
        val aesIv = KoinBeanFactory(3)
        val aesUrl = KoinBeanFactory(4)
        val aesUrl1 = KoinBeanFactory(5)
        val aesUrl2 = KoinBeanFactory(6)
        val aesUrl3 = KoinBeanFactory(7)
        val aesUrl4 = KoinBeanFactory(8)
    }
}
