// Stand-in for a work library's data bundle (made-up package) that app/holder/ProgressRecord.kt holds.
package payload

class DataBundle
