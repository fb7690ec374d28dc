package navigation

import android.app.Activity
import android.content.Context

/**
 * Navigator for activity destinations; it finishes the hosting activity when popped.
 */
@R1.B_2("activity")
public open class ActivityNavigator(
    context: Context
) : Navigator<R1.b_2>() {
    /**
     * Walks nested wrapper contexts until it finds the first Activity. The value is null if the
     * chain ends without one.
     */
    @Suppress("UNCHECKED_CAST")
    public val activity: Activity? =
        generateSequence(context, KeyGetter(0) as (Context) -> Context?).filterIsInstance<Activity>().firstOrNull()

    final override fun createDestination(): R1.b_2 = R1.b_2(this)

    /**
     * Every attempt throws, so navigate never pushes entries through this navigator.
     */
    final override fun navigateTo(destination: R1.b_2): NavDestination {
        throw IllegalStateException("Destination ${destination.b.a} does not have an Intent set.")
    }

    /**
     * Finishes the activity and allows one pop. Without an activity it returns false, so nothing
     * is popped.
     */
    final override fun onPopBackStack() = activity?.let(Activity::finish)?.run { true } ?: false
}
