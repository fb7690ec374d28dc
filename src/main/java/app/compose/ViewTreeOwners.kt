/*
 * Supplies a composition local for an OnBackPressedDispatcherOwner and a lookup that resolves one
 * through the given composer. It returns null when no source has one.
 */
package app.compose

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.activity.OnBackPressedDispatcherOwner
import views.ViewHierarchy

object ViewTreeOwners {
    /**
     * The default is null, so without a provider the lookup falls through to the view and context
     * searches.
     */
    val ownerLocal: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> = compositionLocalOf { null }

    // Looks at the provided value, then the view tags up the hierarchy, then the context chain.
    @OptIn(InternalComposeApi::class)
    fun findViewTreeOwner(composer: Composer): OnBackPressedDispatcherOwner? {
        val owner = composer.consume(ownerLocal)
        if (owner != null) return owner
        val localView = composer.consume(LocalView)
        var view: View? = localView
        while (view != null) {
            // as? treats a tag of any other type as missing, and the walk goes on to the parent.
            val found = view.getTag(2131361998) as? OnBackPressedDispatcherOwner
            if (found != null) return found
            // The walk stops once parentOf returns something that is not a View.
            view = ViewHierarchy.parentOf(view) as? View
        }
        val localContext = composer.consume(LocalContext)
        var context: Context? = localContext
        // Only ContextWrapper instances are checked; the loop moves through baseContext links and
        // ends at the first context that is not a wrapper.
        while (context is ContextWrapper) {
            if (context is OnBackPressedDispatcherOwner) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
