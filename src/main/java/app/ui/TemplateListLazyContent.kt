/*
 * Adds the template rows to a lazy list, receiving the scope as the only argument. Each mode calls
 * items once, with the list's size, no key, a ListItemGetter as the content type and a
 * TemplateItemContent wrapped by lazyItemContent. The two modes differ only in the getter's first
 * argument, 0 or 5, and in the item content's last argument, 0 or 1.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.db.SavedProject
import lambdas.lazyItemContent

class TemplateListLazyContent(
    private val templates: State<List<SavedProject>>,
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
) : (Any?) -> Any {

    override fun invoke(one: Any?): Any {
        val scope = one as LazyListScope

        when (mode) {
            0 -> {
                // The list is read once, so the count, the getter and the item content all share
                // the same snapshot even if the state changes during the call.
                val templateList = templates.value as List<*>

                // count, key, contentType, itemContent
                scope.items(
                    templateList.size,
                    null,
                    ListItemGetter(0, templateList),
                    lazyItemContent(
                        -632812321,
                        true,
                        TemplateItemContent(
                            templateList,
                            nameState,
                            amountState,
                            rateState,
                            taxState,
                            currencyState,
                            detailsState,
                            selectedTemplate,
                            dateState,
                            visibleState,
                            0,
                        ),
                    ),
                )
            }

            else -> {
                // Reads the same templates state as mode 0; only the getter and item content modes
                // change.
                val enabledDates = templates.value as List<*>

                // Passing null as the key makes each item keyed by its position in the list.
                scope.items(
                    enabledDates.size,
                    null,
                    ListItemGetter(5, enabledDates),
                    lazyItemContent(
                        -632812321,
                        true,
                        TemplateItemContent(
                            enabledDates,
                            nameState,
                            amountState,
                            rateState,
                            taxState,
                            currencyState,
                            detailsState,
                            selectedTemplate,
                            dateState,
                            visibleState,
                            1,
                        ),
                    ),
                )
            }
        }

        return Unit
    }
}
