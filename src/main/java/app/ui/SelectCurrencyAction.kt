package app.ui

import androidx.compose.runtime.MutableState

/**
 * Currency menu item click: stores the code and closes the menu (kinds 0 and 1 alike).
 */
@Suppress("UNCHECKED_CAST")
class SelectCurrencyAction(
    private val code: String,
    private val currency: MutableState<*>,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    /**
     * kind is never read, so all kinds behave the same; code is stored unchanged.
     */
    override fun invoke() {
        (currency as MutableState<String>).value = code
        (expanded as MutableState<Boolean>).value = false
    }
}
