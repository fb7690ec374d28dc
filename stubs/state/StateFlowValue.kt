// Stand-in for Compose UI's internal constant State (made-up package).
package state

import androidx.compose.runtime.State

class StateFlowValue(override val value: Boolean) : State<Boolean>
