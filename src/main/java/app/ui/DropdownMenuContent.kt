/*
 * Draws an exposed dropdown for picking a client or a project, acting as a composable lambda whose
 * behaviour depends on mode. In modes 1 and 3 it draws a read-only outlined text field anchored in
 * the box scope, shows the current selection's name, and attaches a menu whose content is a second
 * instance of this class in mode 0 or 2. That nested instance is built through the reordered
 * constructor. Its selection state is therefore the outer query state, which must hold the list of
 * clients or projects, while the outer selection and expanded states are passed on to each item's
 * click handler. The outer expanded state also drives the trailing icon, the menu's visibility and
 * its dismiss handler.
 */
package app.ui

import app.db.ClientRecord
import app.db.Project
import app.invoice.InvoiceViewModel
import app.menu.ItemClickHandler
import app.handlers.ValueChangeHandler
import navigation.KeyGetter
import androidx.compose.foundation.layout.fillMaxWidth
import material.Menus
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import material.TextFields
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import compose.compose
import material.dropdownMenu
import material.menuAnchor

/**
 * Implements the three-argument function type handed to composableLambda, taking the receiver
 * scope, the composer and the change flags. The unchecked casts below trust each MutableState to
 * hold the type its mode expects.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class DropdownMenuContent(
    private val selection: MutableState<*>,
    private val expanded: MutableState<*>,
    private val query: MutableState<*>,
    private val onSelect: InvoiceViewModel,
    private val mode: Int
) : (Any, Composer, Int) -> Unit {
    /**
     * Takes the view model second and the last two states in the other order, then forwards to the
     * primary constructor. The nested menu content is built through this overload, so its
     * selection, expanded and query are the outer query, selection and expanded in turn.
     */
    constructor(
        selection: MutableState<*>,
        onSelect: InvoiceViewModel,
        expanded: MutableState<*>,
        query: MutableState<*>,
        mode: Int
    ) : this(selection, expanded, query, onSelect, mode)

    // Modes 0 and 2 fill an open menu with items; modes 1 and 3 draw the anchor field and its menu.
    override fun invoke(scope: Any, composer: Composer, flags: Int) = composer.compose(0) {
        when (mode) {
            // Each client gets one menu item, in list order; an empty list draws no items, and a
            // null value fails the cast.
            0 -> {
                (selection.value as List<ClientRecord>).forEach { client ->
                    val label = composableLambda(composer, 610126221, true, DialogContentLambda(client, 0))
                    // Keyed on the client and the view model, so the handler is rebuilt only when
                    // either changes and survives other recompositions.
                    val click =
                        remember(client, onSelect) { ItemClickHandler(client, onSelect, expanded, query, 1) }
                    Menus.dropdownMenuItem(label, click, null, false, null, null, composer, 6)
                }
                return@compose
            }
            1 -> {
                // Modes 1 and 3 must be invoked inside an exposed dropdown box; any other scope
                // throws ClassCastException here.
                val boxScope = scope as ExposedDropdownMenuBoxScope
                // A null selection shows an empty field instead of failing.
                val value = (selection.value as ClientRecord?)?.name ?: ""
                val modifier = boxScope.menuAnchor(Modifier, "PrimaryNotEditable")
                    .fillMaxWidth()
                // Remembered without keys, so one instance is kept for as long as this call stays
                // in the composition.
                val onValueChange = remember { KeyGetter(26) }
                TextFields.outlinedTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = modifier,
                    readOnly = true,
                    label = ContactFormLabels.selectClientLabel,
                    trailingIcon = FormContentLambda(expanded, 7),
                    composer = composer,
                    flags = 806903856,
                    arg0 = 0,
                    defaults = 8388008
                )
                // The expanded state must hold a non-null Boolean, or this cast throws before the
                // menu is drawn.
                val open = expanded.value as Boolean
                val dismissLambda = remember { ValueChangeHandler(expanded, 12) }
                // arg0 keeps three bits of the incoming flags, moved up three places, and adds 6.
                // For flags 2: 2 shl 3 is 16, 16 and 112 is 16, and 6 or 16 gives 22.
                boxScope.dropdownMenu(
                    expanded = open,
                    onDismissRequest = dismissLambda,
                    modifier = null,
                    scrollState = null,
                    matchTextFieldWidth = false,
                    shape = null,
                    containerColor = 0L,
                    tonalElevation = 0.0f,
                    shadowElevation = 0.0f,
                    content = composableLambda(
                        composer,
                        1418291719,
                        true,
                        DropdownMenuContent(query, onSelect, selection, expanded, 0)
                    ),
                    composer = composer,
                    flags = 48,
                    arg0 = 6 or ((flags shl 3) and 112)
                )
                return@compose
            }
            2 -> {
                (selection.value as List<Project>).forEach { project ->
                    val label = composableLambda(composer, 380526494, true, InfoTextLambda(project, 0))
                    val click =
                        remember(project, onSelect) { ItemClickHandler(project, onSelect, expanded, query, 2) }
                    Menus.dropdownMenuItem(label, click, null, false, null, null, composer, 6)
                }
                return@compose
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here and draws the project field, showing
                // the selected project's name.
                val boxScope = scope as ExposedDropdownMenuBoxScope
                // Mirrors mode 1, but reads the selected project's name and uses its own label,
                // icon and remembered handlers.
                val value = (selection.value as Project?)?.name ?: ""
                val modifier = boxScope.menuAnchor(Modifier, "PrimaryNotEditable")
                    .fillMaxWidth()
                val onValueChange = remember { KeyGetter(27) }
                TextFields.outlinedTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = modifier,
                    readOnly = true,
                    label = ContactFormLabels.selectProjectLabel,
                    trailingIcon = FormContentLambda(expanded, 8),
                    composer = composer,
                    flags = 806903856,
                    arg0 = 0,
                    defaults = 8388008
                )
                val open = expanded.value as Boolean
                val dismissLambda = remember { ValueChangeHandler(expanded, 13) }
                // The menu content is a nested instance in mode 2, built with the same argument
                // shuffle as in mode 1, so the outer query state must hold a list of projects
                // here.
                boxScope.dropdownMenu(
                    expanded = open,
                    onDismissRequest = dismissLambda,
                    modifier = null,
                    scrollState = null,
                    matchTextFieldWidth = false,
                    shape = null,
                    containerColor = 0L,
                    tonalElevation = 0.0f,
                    shadowElevation = 0.0f,
                    content = composableLambda(
                        composer,
                        956281328,
                        true,
                        DropdownMenuContent(query, onSelect, selection, expanded, 2)
                    ),
                    composer = composer,
                    flags = 48,
                    arg0 = 6 or ((flags shl 3) and 112)
                )
                return@compose
            }
        }
    }
}
