/*
 * A function value returning a view parent's own parent, or null.
 */
package app.ui

import android.view.ViewParent

val ParentGetter: (ViewParent) -> ViewParent? = { it.parent }
