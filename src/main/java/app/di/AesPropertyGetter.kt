/*
 * Maps a fixed index to one of the aes.* keys and reads that key from BaseConfig.properties on
 * every call, with one shared getter per key in the companion.
 */
package app.di

import com.syvofen.c54.data.BaseConfig

class AesPropertyGetter(
    private val index: Int,
) : () -> Any? {
    /**
     * Any index outside 0 to 5 takes the else branch, so both aesUrl4 (index 6) and an index such
     * as -1 read aes.url4.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> BaseConfig.properties.getProperty("aes.iv")
            1 -> BaseConfig.properties.getProperty("aes.key")
            2 -> BaseConfig.properties.getProperty("aes.url")
            3 -> BaseConfig.properties.getProperty("aes.url1")
            4 -> BaseConfig.properties.getProperty("aes.url2")
            5 -> BaseConfig.properties.getProperty("aes.url3")
            else -> BaseConfig.properties.getProperty("aes.url4")
        }

    companion object {
        val aesIv = AesPropertyGetter(0)
        val aesKey = AesPropertyGetter(1)
        val aesUrl = AesPropertyGetter(2)
        val aesUrl1 = AesPropertyGetter(3)
        val aesUrl2 = AesPropertyGetter(4)
        val aesUrl3 = AesPropertyGetter(5)
        val aesUrl4 = AesPropertyGetter(6)
    }
}
