/*
 * Tells the AutofillManager that the virtual child virtualId inside host.view was entered, along
 * with its bounds.
 */
package app.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

class ViewEnteredNotifier(
    private val host: AutofillHost,
    private val virtualId: Int
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // A new Rect is built on each call, so host.rect is left untouched.
        val rect = Rect(left, top, right, bottom)
        val view = host.view
        (host.autofill.manager as AutofillManager).notifyViewEntered(view, virtualId, rect)
    }
}
