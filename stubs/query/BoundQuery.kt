// Stand-in for a library's bound SQL query (made-up package) that app/holder/ValueHolder.kt reads.
package query

class BoundQuery(
    val sql: String,
    val bindingTypes: IntArray,
    val longValues: LongArray,
    val doubleValues: DoubleArray,
    val stringValues: Array<String?>,
    val blobValues: Array<ByteArray?>
)
