package app.ui

import app.db.SavedProject
import lambdas.RememberedLambdas
import layout.ColumnLayout
import layout.SpacedArrangement
import material.Cards
import material.Texts
import node.UiNode
import runtime.AdState
import runtime.GroupComposer
import runtime.NodeUpdater
import runtime.RememberSentinel
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer

/**
 * Column listing saved templates as clickable cards, or a placeholder text when there are none.
 */
class TemplateListContent(
    private val templates: AdState,
    private val selectedTemplate: AdState,
    private val nameState: AdState,
    private val amountState: AdState,
    private val rateState: AdState,
    private val taxState: AdState,
    private val currencyState: AdState,
    private val detailsState: AdState,
    private val visibleState: AdState,
    private val saveState: AdState,
) : (Any?, Any?) -> Any {

    override fun invoke(one: Any?, two: Any?): Any {
        val composer = one as GroupComposer
        // Skip when the inputs are unchanged.
        if (((two as Number).toInt() and 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Children are spaced 8dp apart.
            val measurePolicy = ColumnLayout.measurePolicy(SpacedArrangement(8f), Alignments.start, composer, 6)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val nodeModifier = ModifierMaterializer.materialize(composer, modifier)
            val factory = UiNode.factory

            // Emit the column layout node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, UiNode.measurePolicySetter, measurePolicy)
            NodeUpdater.set(composer, UiNode.localMapSetter, localMap)
            val keyHashSetter = UiNode.keyHashSetter
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                com.google.android.gms.ads.internal.client.a_2.q(keyHash, composer, keyHash, keyHashSetter)
            }
            NodeUpdater.set(composer, UiNode.modifierSetter, nodeModifier)

            // The two branches use distinct replace-group keys so switching between empty and
            // non-empty replaces the slots cleanly.
            if ((templates.value as List<*>).isEmpty()) {
                composer.startReplaceGroup(-992210032)
                Texts.text("No templates saved.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-992091798)
                for (template in templates.value as List<SavedProject>) {
                    // Each template gets its own group so its remembered action lines up with the
                    // same slot across recompositions.
                    composer.startReplaceGroup(-1224400529)
                    // Remember the click action per template.
                    val templateChanged = composer.changed(template)
                    var remembered = composer.rememberedValue()
                    // The action is rebuilt only when the template changed or no value was stored
                    // yet, so the card keeps a stable click lambda otherwise.
                    if (templateChanged || remembered === RememberSentinel.empty) {
                        val action = TemplateSelectAction(
                            template,
                            selectedTemplate,
                            nameState,
                            amountState,
                            rateState,
                            taxState,
                            currencyState,
                            detailsState,
                            visibleState,
                            saveState,
                        )
                        composer.updateRememberedValue(action)
                        remembered = action
                    }
                    val templateSelectAction = remembered as () -> Any?
                    composer.endGroup(false)

                    Cards.clickableCard(
                        templateSelectAction,
                        androidx.compose.foundation.layout.b_2.a,
                        false,
                        null,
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
                // Closes the list group; every start must match one end before the node group
                // ends.
                composer.endGroup(false)
            }
            composer.endGroup(true)
        }

        return Unit
    }
}
