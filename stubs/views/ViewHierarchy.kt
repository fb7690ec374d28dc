// Stand-in for the view-parent step of activity's view-tree owner lookup, named views.ViewHierarchy by
// app/compose/ViewTreeOwners.kt; no job reaches it.
package views

import android.view.View
import android.view.ViewParent

object ViewHierarchy {
    fun parentOf(view: View): ViewParent? = view.parent
}
