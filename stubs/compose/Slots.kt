// Adapter: hands a composable lambda object the decompiled code built (ComposableLambda, TrackedLambda:
// one object serving several arities) on as the composable function type a library parameter takes,
// without Kotlin's single-arity function cast check.
package compose

@Suppress("UNCHECKED_CAST")
fun <T> Any.asSlot(): T = this as T
