// Stand-in for an emoji library's registry (made-up package) that app/holder/ValueHolder.kt reads.
package registry

import java.util.concurrent.locks.ReentrantReadWriteLock

class Registry private constructor() {
    val lock = ReentrantReadWriteLock()
    val callbacks = mutableSetOf<Any?>()

    fun loadState() = 0

    companion object {
        private val instance = Registry()

        fun get() = instance
    }
}
