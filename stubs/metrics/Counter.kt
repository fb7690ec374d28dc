// Stand-in for a library counter interface (made-up package) that app/holder/ValueHolder.kt implements.
package metrics

interface Counter {
    fun increment()
}
