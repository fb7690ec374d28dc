// Stand-in for Play Services sign-in's internal account storage (not available here), as
// webkit/provider/Wrapper.kt calls it: shared preferences read under a lock.
package webkit.provider

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

class SignInPreferences private constructor(context: Context) {
    val lock = ReentrantLock()
    val prefs: SharedPreferences = context.getSharedPreferences("signin", Context.MODE_PRIVATE)

    fun load() {}

    fun read(key: String): String? {
        lock.lock()
        try {
            return prefs.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    companion object {
        fun getInstance(context: Context) = SignInPreferences(context.applicationContext)

        fun key(prefix: String, id: String?) = "$prefix:$id"
    }
}
