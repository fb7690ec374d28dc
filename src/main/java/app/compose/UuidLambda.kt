/*
 * A no-argument supplier chosen by kind: kind 0 gives a fresh random UUID string, and every other
 * kind gives null.
 */
package app.compose

import java.util.UUID

class UuidLambda(
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> UUID.randomUUID().toString()
        1 -> null
        else -> null
    }

    companion object {
        val randomId = UuidLambda(0)
        val noValue = UuidLambda(1)
        val noOwner = UuidLambda(2)
    }
}
