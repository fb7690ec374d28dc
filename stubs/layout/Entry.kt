// Stand-in for a library's array entry type (made-up package) that app/holder/ValueHolder.kt names.
package layout

class Entry
