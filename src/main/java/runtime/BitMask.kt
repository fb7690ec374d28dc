/*
 * Abstract base whose subclasses implement apply over an Applier, a slot writer and a remember
 * manager, along with Short encode and combine.
 */
package runtime

import androidx.compose.runtime.Applier

abstract class BitMask(
    val shift: Int = 0,
    val mask: Int = 0
) {
    // 0 makes toString() report the simple class name, 1 keeps the default form
    var kind: Int = 0

    abstract fun apply(arguments: OperationArgContainer, applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager)

    abstract fun encode(value: Short): Short

    abstract fun combine(a: Short, b: Short): Short

    /**
     * With shift 3 the mask is (1 shl 3) - 1 = 7, so the low three bits are set. This constructor
     * alone sets kind to 1, which keeps the default toString.
     */
    constructor(shift: Int) : this(shift, (1 shl shift) - 1) {
        kind = 1
    }

    override fun toString(): String = when (kind) {
        0 -> this::class.simpleName ?: ""
        else -> super.toString()
    }
}
