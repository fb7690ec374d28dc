/*
 * Lays out the saved templates as a column of full-width buttons spaced 8 dp apart, or shows a
 * single message when there are none. The column node is emitted directly through the composer.
 * Each button gets a click action remembered per template, plus a label drawn by
 * TemplateCardContent in mode 0. The action is a ProjectFormInit built with the template and every
 * form and visibility state this class holds. Here the composer is the first argument and the
 * change flags the second.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.db.Project
import app.db.SavedProject
import lambdas.RememberedLambdas
import layout.ColumnLayout
import layout.Sizes
import androidx.compose.foundation.layout.Arrangement
import material.Buttons
import material.Texts
import node.UiNode
import runtime.NodeUpdater
import runtime.currentLocalMap
import runtime.endGroup
import ui.ModifierMaterializer

@OptIn(InternalComposeApi::class)
class TemplateListContent(
    private val templates: State<List<SavedProject>>,
    private val selectedTemplate: MutableState<Project?>,
    private val nameState: MutableState<String>,
    private val amountState: MutableState<String>,
    private val rateState: MutableState<String>,
    private val taxState: MutableState<String>,
    private val currencyState: MutableState<String>,
    private val detailsState: MutableState<String>,
    private val visibleState: MutableState<Boolean>,
    private val saveState: MutableState<Boolean>,
) : (Any?, Any?) -> Any {

    override fun invoke(one: Any?, two: Any?): Any {
        val composer = one as Composer
        // Skip when the inputs are unchanged.
        if (((two as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val nodeModifier = ModifierMaterializer.materialize(composer, modifier)
            val factory = UiNode.factory

            // Emit the column layout node.
            composer.startReusableNode()
            // A new node is created only on first composition; after that, the existing one is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, UiNode.measurePolicySetter, measurePolicy)
            NodeUpdater.set(composer, UiNode.localMapSetter, localMap)
            val keyHashSetter = UiNode.keyHashSetter
            // Rewrites the key hash only when the node is new or the stored hash no longer
            // matches.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeUpdater.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
            }
            NodeUpdater.set(composer, UiNode.modifierSetter, nodeModifier)

            // The empty and non-empty branches use different replace-group keys, so switching
            // between them replaces the group's content instead of mismatching slots.
            if ((templates.value as List<*>).isEmpty()) {
                composer.startReplaceGroup(-992210032)
                Texts.text("No templates saved.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-992091798)
                for (template in templates.value as List<SavedProject>) {
                    composer.startReplaceGroup(-1224400529)
                    // Remember the click action per template.
                    val templateChanged = composer.changed(template)
                    var remembered = composer.rememberedValue()
                    // A new ProjectFormInit is built when this template differs from the last
                    // composition or nothing is remembered yet. Until then, the remembered action
                    // keeps the state holders it captured earlier.
                    if (templateChanged || remembered === Composer.Empty) {
                        val action = ProjectFormInit(
                            template,
                            nameState,
                            detailsState,
                            amountState,
                            currencyState,
                            rateState,
                            taxState,
                            selectedTemplate,
                            visibleState,
                            saveState,
                        )
                        composer.updateRememberedValue(action)
                        remembered = action
                    }
                    // The remember group closes here, before the button, so it holds only the
                    // cached action.
                    val templateSelectAction = remembered as () -> Unit
                    composer.endGroup(false)

                    // The button spans the full width and shows the template's card content as its
                    // remembered label.
                    Buttons.button(
                        templateSelectAction,
                        Sizes.fillMaxWidth,
                        false,
                        null,
                        null,
                        null,
                        null,
                        RememberedLambdas.rememberLambda(-1492065638, TemplateCardContent(template, 0), composer),
                        composer,
                        805306416,
                        508,
                    )
                }
                // Closes the non-empty group; the column node itself is closed by endGroup(true)
                // after both branches.
                composer.endGroup(false)
            }
            composer.endGroup(true)
        }

        return Unit
    }
}
