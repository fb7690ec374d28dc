// Stand-in for savedstate's internal Recreator (it re-creates registered components when the owner is
// re-created), named by navigation/DeferredTask; no job reaches it and it re-creates nothing.
package savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

class Recreator(@Suppress("UNUSED_PARAMETER") owner: SavedStateRegistryOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
