// Stand-in for the Compose UI 1.8 semantics node that app/autofill reads an id from (absent from Compose
// 1.7); no job reaches it.
package node

interface UiNode {
    val id: Int
}
