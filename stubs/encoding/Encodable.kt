// Stand-in for a library's encodable key (made-up package): its encoded bytes.
package encoding

interface Encodable {
    val encoded: ByteArray
}
