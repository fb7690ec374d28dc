package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.db.SavedProject
import compose.compose

/**
 * One item of the Project Templates list: the template's full card. A click fills the template form
 * from it (FillFormAction kind 1) and opens the form; both list modes show the same item.
 */
@Suppress("UNCHECKED_CAST")
class TemplateItemContent(
    private val templates: List<*>,
    private val nameState: MutableState<*>,
    private val amountState: MutableState<*>,
    private val rateState: MutableState<*>,
    private val taxState: MutableState<*>,
    private val currencyState: MutableState<*>,
    private val detailsState: MutableState<*>,
    private val selectedTemplate: MutableState<*>,
    private val dateState: MutableState<*>,
    private val visibleState: MutableState<*>,
    private val mode: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // Only the force bit is handed on: the item's own changed bits describe its scope and index.
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose(changed and 1) {
        // Throws if index is out of range or if the element is not a SavedProject.
        val template = templates[index] as SavedProject
        // Keyed on the template alone, so a new action is built only when this index's template
        // changes; new state holders are not picked up until then.
        val onClick = remember(template) {
            FillFormAction(template, selectedTemplate, nameState, detailsState, amountState, currencyState, rateState, taxState, dateState, visibleState, 1)
        }
        // The card content is called with changed 0, so it is never forced to recompose from here.
        Card(onClick as () -> Unit, Modifier.fillMaxWidth()) { TemplateCardContent(template, 1)(this, currentComposer, 0) }
    }
}
