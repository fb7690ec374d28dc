package app.ui

/** Content type lookup for lazy list items: reads the entry at the index and reports no content type. */
class ListItemGetter(val variant: Int, val items: List<*>) : (Int) -> Any? {
    /**
     * Every branch does the same thing, so variant has no effect on the result.
     */
    override fun invoke(index: Int): Any? = when (variant) {
        0 -> {
            // Indexing still throws IndexOutOfBoundsException for an index outside items, even
            // though the value is discarded.
            items[index]
            null
        }
        1 -> {
            items[index]
            null
        }
        2 -> {
            items[index]
            null
        }
        3 -> {
            items[index]
            null
        }
        4 -> {
            items[index]
            null
        }
        else -> {
            items[index]
            null
        }
    }
}
