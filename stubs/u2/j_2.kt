// Stand-in for the sqlite-framework database reference holder that navigation/DeferredTask names u2.j_2; no
// job reaches it.
package u2

class j_2(val kind: Int)
