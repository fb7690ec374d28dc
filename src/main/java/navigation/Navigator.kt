package navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavigatorState

public abstract class Navigator<D : NavDestination> {
    public var _state: NavigatorState? = null

    public var isAttached: Boolean = false

    /**
     * The [NavigatorState] that this navigator should operate upon.
     */
    public val state: NavigatorState
        get() = checkNotNull(_state) {
            "You cannot access the Navigator's state until the Navigator is attached"
        }

    public abstract fun createDestination(): D

    public open fun navigateTo(destination: D): NavDestination = destination

    /**
     * Pushes every entry whose destination could be navigated to onto the back stack.
     */
    public open fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        // Entries whose destination is not a D are skipped. Only entries for which navigateTo
        // returns the same destination are pushed, in list order.
        entries.asSequence()
            .map { backStackEntry ->
                @Suppress("UNCHECKED_CAST")
                val destination = backStackEntry.destination as? D ?: return@map null
                if (navigateTo(destination) == destination) backStackEntry else null
            }
            .filterNotNull()
            .forEach { state.push(it) }
    }

    /**
     * Pops entries from the top of the back stack down to [popUpTo] for as long as
     * [onPopBackStack] allows it.
     */
    public open fun popBackStack(popUpTo: NavBackStackEntry, saveState: Boolean) {
        val backStack = state.backStack.value
        // Because popUpTo is known to be in the stack, previous() reaches it before the iterator
        // runs out.
        check(backStack.contains(popUpTo)) {
            "popBackStack was called with $popUpTo which does not exist in back stack $backStack"
        }
        // Starting past the last element makes previous() walk from the top of the stack downward.
        val iterator = backStack.listIterator(backStack.size)
        var lastPopped: NavBackStackEntry? = null
        // The loop stops when onPopBackStack refuses or once popUpTo itself has been popped.
        while (onPopBackStack()) {
            lastPopped = iterator.previous()
            if (lastPopped == popUpTo) {
                break
            }
        }
        // Only the deepest popped entry is passed to state. Nothing happens if the first
        // onPopBackStack call returns false.
        if (lastPopped != null) {
            state.pop(lastPopped, saveState)
        }
    }

    /**
     * Returns whether one entry may be popped; `true` by default.
     */
    public open fun onPopBackStack(): Boolean = true
}
