package app.ui

import N.m1_2

import actions.StateActions
import callbacks.ValueChangeHandlers

// kind 0 and 2 render the currency menu items, 1 and 3 the currency field with its menu
class CurrencyPicker(
    val currency: Q.X_2,
    val expanded: Q.X_2,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Kinds 0 and 2 differ only in their group keys and in the variant number passed to the select
     * action; 1 and 3 differ in the value handler, label and dismiss action.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        0 -> {
            val menuScope = receiver as z.s_2
            val composer = composerArg as Q.o
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.N()
            } else {
                // The currency list is fixed at five codes; the current value is not checked
                // against it, so any other code is shown in the field but never offered.
                for (code in listOf("USD", "EUR", "GBP", "AUD", "CAD")) {
                    val text = Y.j_2.d(-1999607106, CurrencyItemText(code, 0), composer)
                    composer.S(-1746271574)
                    val codeChanged = composer.g(code)
                    var onClick = composer.H()
                    // The select action is rebuilt when the code changes; the currency and
                    // expanded states are fixed for this instance.
                    if (codeChanged || onClick === Q.k_2.a) {
                        onClick = SelectCurrencyAction(code, currency, expanded, 0)
                        composer.d0(onClick)
                    }
                    composer.p(false)
                    N.i.a(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                }
            }
            Unit
        }

        1 -> {
            val menuBoxScope = receiver as N.v0_2
            val composer = composerArg as Q.o
            var changed = (changedArg as Number).toInt()
            // Same scope stability computation as the other pickers: 4 when the scope changed, 2
            // when unchanged.
            if ((changed and 6) == 0) {
                changed = changed or
                    if (if ((changed and 8) == 0) composer.g(menuBoxScope) else composer.i(menuBoxScope)) 4 else 2
            }
            if ((changed and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val currencyState = currency
                val currencyCode = currencyState.value as String
                // The field has a fixed 100 dp width, so longer codes are not given more room.
                val fieldModifier = androidx.compose.foundation.layout.b_2.l(100f)
                composer.S(1849434622)
                var onValueChange = composer.H()
                val empty = Q.k_2.a
                // The field is read-only, so its value handler is created once and kept for the
                // life of the composition.
                if (onValueChange === empty) {
                    onValueChange = ValueChangeHandlers(24)
                    composer.d0(onValueChange)
                }
                composer.p(false)
                val expandedState = expanded
                m1_2.a(
                    currencyCode, onValueChange as (String) -> Unit, fieldModifier, false, true, null, CurrencyLabels.currencyLabel,
                    Y.j_2.d(-1388269979, ExpandIcon(expandedState, 3), composer), null, null, null, false, 0, 0, null,
                    null, composer, 806904240, 0, 8388008,
                )
                val isExpanded = expandedState.value as Boolean
                composer.S(5004770)
                var onDismiss = composer.H()
                if (onDismiss === empty) {
                    onDismiss = StateActions(expandedState, 7)
                    composer.d0(onDismiss)
                }
                composer.p(false)
                // The menu body is a new kind 0 picker sharing the same currency and expanded
                // states, so a selection updates this field.
                menuBoxScope.a(
                    isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                    Y.j_2.d(-1359478466, CurrencyPicker(currencyState, expandedState, 0), composer),
                    composer, 48, 6 or ((changed shl 3) and 0x70),
                )
            }
            Unit
        }

        2 -> {
            val menuScope = receiver as z.s_2
            val composer = composerArg as Q.o
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.N()
            } else {
                // Same five codes as kind 0, but the select action uses variant 1.
                for (code in listOf("USD", "EUR", "GBP", "AUD", "CAD")) {
                    val text = Y.j_2.d(-1616708324, CurrencyItemText(code, 2), composer)
                    composer.S(-1746271574)
                    val codeChanged = composer.g(code)
                    var onClick = composer.H()
                    if (codeChanged || onClick === Q.k_2.a) {
                        onClick = SelectCurrencyAction(code, currency, expanded, 1)
                        composer.d0(onClick)
                    }
                    composer.p(false)
                    N.i.a(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                }
            }
            Unit
        }

        else -> {
            val menuBoxScope = receiver as N.v0_2
            val composer = composerArg as Q.o
            var changed = (changedArg as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or
                    if (if ((changed and 8) == 0) composer.g(menuBoxScope) else composer.i(menuBoxScope)) 4 else 2
            }
            if ((changed and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val currencyState = currency
                val currencyCode = currencyState.value as String
                val fieldModifier = androidx.compose.foundation.layout.b_2.l(100f)
                composer.S(1849434622)
                var onValueChange = composer.H()
                val empty = Q.k_2.a
                if (onValueChange === empty) {
                    onValueChange = InputCallbacks(1)
                    composer.d0(onValueChange)
                }
                composer.p(false)
                val expandedState = expanded
                m1_2.a(
                    currencyCode, onValueChange as (String) -> Unit, fieldModifier, false, true, null, AlternateCurrencyLabels.currencyLabel,
                    Y.j_2.d(-578371755, ExpandIcon(expandedState, 11), composer), null, null, null, false, 0, 0, null,
                    null, composer, 806904240, 0, 8388008,
                )
                val isExpanded = expandedState.value as Boolean
                composer.S(5004770)
                var onDismiss = composer.H()
                if (onDismiss === empty) {
                    onDismiss = StateActions(expandedState, 22)
                    composer.d0(onDismiss)
                }
                composer.p(false)
                // Kind 3 pairs with kind 2 as its menu body, so the two field variants never share
                // items.
                menuBoxScope.a(
                    isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                    Y.j_2.d(-963922276, CurrencyPicker(currencyState, expandedState, 2), composer),
                    composer, 48, 6 or ((changed shl 3) and 0x70),
                )
            }
            Unit
        }
    }
}
