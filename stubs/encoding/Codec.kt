// Stand-in for a library's byte codec (made-up package) that app/holder/ValueHolder.kt calls.
package encoding

import android.util.Base64

class Codec {
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)

    companion object {
        val DEFAULT = Codec()
    }
}
