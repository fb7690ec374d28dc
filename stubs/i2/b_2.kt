// Stand-in for savedstate's internal Recreator (it re-creates registered components when the owner is
// re-created), named i2.b_2 by navigation/DeferredTask; no job reaches it and it re-creates nothing.
package i2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

class b_2(@Suppress("UNUSED_PARAMETER") owner: SavedStateRegistryOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
