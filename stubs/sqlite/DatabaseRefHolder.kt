// Stand-in for the sqlite-framework database reference holder that navigation/DeferredTask names; no job
// reaches it.
package sqlite

class DatabaseRefHolder(val kind: Int)
