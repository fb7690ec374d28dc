package app.lists

/**
 * Item key of a lazy list: the key function applied to the item at the index.
 */
class LazyItemsFunction(private val kind: Int, private val keyFunction: (Any?) -> Any?, private val items: List<*>) :
    (Int) -> Any {
    /**
     * Throws when the key function returns null or the index is outside items. kind is never read.
     */
    override fun invoke(index: Int): Any = keyFunction(items[index])!!
}
