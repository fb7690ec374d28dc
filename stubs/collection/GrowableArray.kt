// Stand-in for a library's growable array (made-up package) that app/holder/ValueHolder.kt builds.
package collection

class GrowableArray<T>(val items: Array<T>)
