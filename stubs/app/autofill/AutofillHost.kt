// Stand-in for Compose UI 1.8's internal Android autofill manager state (host view, reusable rect and the
// platform AutofillManager) that app/autofill reads; absent from Compose 1.7, no job reaches it.
package app.autofill

import android.graphics.Rect
import android.view.View

interface AutofillHost {
    val view: View
    val rect: Rect
    val autofill: Autofill

    interface Autofill {
        val manager: Any
    }
}
