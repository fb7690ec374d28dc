/*
 * Adapts activity destinations to the Navigator base in this document. It finds the Activity
 * behind its context, refuses navigation, and finishes that Activity on pop.
 */
package navigation

import android.app.Activity
import android.content.Context
import androidx.navigation.ActivityNavigator.Destination as ActivityDestination
import androidx.navigation.NavDestination

/**
 * Navigator for activity destinations; it finishes the hosting activity when popped.
 */
@androidx.navigation.Navigator.Name("activity")
public open class ActivityNavigator(
    private val context: Context
) : Navigator<ActivityDestination>() {
    /**
     * Follows baseContext links from context through KeyGetter(0) and keeps the first Activity it
     * meets. It is null if the chain ends without one.
     */
    @Suppress("UNCHECKED_CAST")
    public val activity: Activity? =
        generateSequence(context, KeyGetter(0) as (Context) -> Context?).filterIsInstance<Activity>().firstOrNull()

    final override fun createDestination(): ActivityDestination = ActivityDestination(androidx.navigation.ActivityNavigator(context))

    final override fun navigateTo(destination: ActivityDestination): NavDestination {
        throw IllegalStateException("Destination ${destination.id} does not have an Intent set.")
    }

    /**
     * With no activity this returns false, which stops Navigator.popBackStack's loop before any
     * entry is popped.
     */
    final override fun onPopBackStack() = activity?.let(Activity::finish)?.run { true } ?: false
}
