/*
 * Renders a currency choice inside an exposed dropdown: a read-only field that shows the current
 * code, and a menu of five fixed codes. Kind selects which labels, handler tags and menu body are
 * used. Kinds 1 and 3 draw the field and build a child instance of kind 0 or 2 as the menu
 * content, passing on the same currency and expanded states. The menu kinds create a
 * SelectCurrencyAction for each code, so both states are shared by the field, the menu and every
 * item; currency must hold a String and expanded a Boolean.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import app.handlers.ValueChangeHandler
import lambdas.RememberedLambdas
import layout.Sizes
import material.Menus
import material.TextFields
import material.dropdownMenu
import material.menuAnchor
import navigation.KeyGetter
import runtime.endGroup

// kind 0 and 2 render the currency menu items, 1 and 3 the currency field with its menu
@OptIn(ExperimentalMaterial3Api::class)
class CurrencyPicker(
    val currency: MutableState<*>,
    val expanded: MutableState<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Any kind other than 0, 1 or 2 falls to the last branch, which uses SharedFormLabels, while
     * kind 1 uses ProjectFormLabels.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        0 -> {
            val menuScope = receiver as ColumnScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // Skips only with bit 16 set and bit 1 clear while the composer can skip, for example
            // changed 16; 17 always runs the loop.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The list is rebuilt on each pass but always holds the same five codes in the
                // same order, so the per-item groups, matched by position, stay aligned.
                for (code in listOf("USD", "EUR", "GBP", "AUD", "CAD")) {
                    val text = RememberedLambdas.rememberLambda(-1999607106, TextLambda(code, 0), composer)
                    composer.startReplaceGroup(-1746271574)
                    val codeChanged = composer.changed(code)
                    var onClick = composer.rememberedValue()
                    // Each code is the same literal on every pass, so after the first composition
                    // the remembered action is reused; tag 0 here and tag 1 in kind 2 tell the two
                    // menus' actions apart.
                    if (codeChanged || onClick === Composer.Empty) {
                        onClick = SelectCurrencyAction(code, currency, expanded, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endGroup(false)
                    Menus.dropdownMenuItem(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                }
            }
            Unit
        }

        1 -> {
            val menuBoxScope = receiver as ExposedDropdownMenuBoxScope
            val composer = composerArg as Composer
            var changed = (changedArg as Number).toInt()
            // If bits 6 hold no result for the scope, it is compared by equality, or by instance
            // when bit 8 is set, adding 4 if it changed and 2 if not; changed 16 with an unchanged
            // scope becomes 18 and is skipped below.
            if ((changed and 6) == 0) {
                changed = changed or
                    if (if ((changed and 8) == 0) composer.changed(menuBoxScope) else composer.changedInstance(menuBoxScope)) 4 else 2
            }
            if ((changed and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val currencyState = currency
                val currencyCode = currencyState.value as String
                // Anchored as not editable, with a fixed width of 100.
                val fieldModifier = menuBoxScope.menuAnchor(Sizes.width(100f), "PrimaryNotEditable")
                composer.startReplaceGroup(1849434622)
                var onValueChange = composer.rememberedValue()
                val empty = Composer.Empty
                // The value-change and dismiss handlers are remembered only on the first
                // composition and never rebuilt.
                if (onValueChange === empty) {
                    onValueChange = KeyGetter(24)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endGroup(false)
                val expandedState = expanded
                TextFields.outlinedTextField(
                    currencyCode, onValueChange as (String) -> Unit, fieldModifier, false, true, null, ProjectFormLabels.currencyLabel,
                    RememberedLambdas.rememberLambda(-1388269979, FormContentLambda(expandedState, 3), composer), null, null, null, false, 0, 0, null,
                    null, composer, 806904240, 0, 8388008,
                )
                // The cast needs a non-null Boolean in the expanded state.
                val isExpanded = expandedState.value as Boolean
                composer.startReplaceGroup(5004770)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = ValueChangeHandler(expandedState, 7)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endGroup(false)
                // The menu body is kind 0 on the same two states; the flag argument shifts bits 1
                // to 3 of changed into bits 4 to 6, so 18 gives 16 and 22 is passed.
                menuBoxScope.dropdownMenu(
                    isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                    RememberedLambdas.rememberLambda(-1359478466, CurrencyPicker(currencyState, expandedState, 0), composer),
                    composer, 48, 6 or ((changed shl 3) and 0x70),
                )
            }
            Unit
        }

        2 -> {
            val menuScope = receiver as ColumnScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Same items as kind 0, but with their own lambda key and action tag 1.
                for (code in listOf("USD", "EUR", "GBP", "AUD", "CAD")) {
                    val text = RememberedLambdas.rememberLambda(-1616708324, TextLambda(code, 2), composer)
                    composer.startReplaceGroup(-1746271574)
                    val codeChanged = composer.changed(code)
                    var onClick = composer.rememberedValue()
                    if (codeChanged || onClick === Composer.Empty) {
                        onClick = SelectCurrencyAction(code, currency, expanded, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endGroup(false)
                    Menus.dropdownMenuItem(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                }
            }
            Unit
        }

        else -> {
            val menuBoxScope = receiver as ExposedDropdownMenuBoxScope
            val composer = composerArg as Composer
            var changed = (changedArg as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or
                    if (if ((changed and 8) == 0) composer.changed(menuBoxScope) else composer.changedInstance(menuBoxScope)) 4 else 2
            }
            if ((changed and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Same layout as kind 1; only the label, the handler tags, the lambda keys and the
                // kind 2 menu body differ.
                val currencyState = currency
                val currencyCode = currencyState.value as String
                val fieldModifier = menuBoxScope.menuAnchor(Sizes.width(100f), "PrimaryNotEditable")
                composer.startReplaceGroup(1849434622)
                var onValueChange = composer.rememberedValue()
                val empty = Composer.Empty
                if (onValueChange === empty) {
                    onValueChange = KeyGetter(23)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endGroup(false)
                val expandedState = expanded
                TextFields.outlinedTextField(
                    currencyCode, onValueChange as (String) -> Unit, fieldModifier, false, true, null, SharedFormLabels.currencyLabel,
                    RememberedLambdas.rememberLambda(-578371755, FormContentLambda(expandedState, 11), composer), null, null, null, false, 0, 0, null,
                    null, composer, 806904240, 0, 8388008,
                )
                val isExpanded = expandedState.value as Boolean
                composer.startReplaceGroup(5004770)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = ValueChangeHandler(expandedState, 22)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endGroup(false)
                menuBoxScope.dropdownMenu(
                    isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                    RememberedLambdas.rememberLambda(-963922276, CurrencyPicker(currencyState, expandedState, 2), composer),
                    composer, 48, 6 or ((changed shl 3) and 0x70),
                )
            }
            Unit
        }
    }
}
