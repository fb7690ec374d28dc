/*
 * Draws the content of one saved-template card, choosing by mode. Mode 0 is only the template name
 * as plain text. The default mode emits a padded column node itself and fills it with the name,
 * optional details and a rate line, all in the card text color. As in the other content classes,
 * the composer is the second argument and the change flags the third.
 */
package app.ui

import app.db.SavedProject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import graphics.Palette
import layout.ColumnLayout
import layout.Sizes
import layout.Spacers
import material.ColorsKey
import material.Texts
import node.UiNode
import runtime.NodeUpdater
import runtime.currentLocalMap
import runtime.endGroup
import ui.ModifierMaterializer

@OptIn(InternalComposeApi::class)
class TemplateCardContent(
    private val template: SavedProject,
    private val mode: Int,
) : (Any?, Any?, Any?) -> Any {

    override fun invoke(one: Any?, two: Any?, three: Any?): Any {
        when (mode) {
            0 -> {
                val composer = two as Composer
                val changed = (three as Number).toInt()
                // Skip when the inputs are unchanged.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Used as a button label in the template list, so it keeps the default text
                    // style.
                    Texts.text(template.name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }

            else -> {
                val composer = two as Composer
                val changed = (three as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The 16-unit padding wraps the whole column, while the spacers below start
                    // from the unpadded modifier.
                    val paddedModifier = Sizes.padding(modifier, 16f)
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val nodeModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = UiNode.factory

                    // Emit the column layout node.
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory; on later passes
                    // the existing node is reused and only its properties are set.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, UiNode.measurePolicySetter, measurePolicy)
                    NodeUpdater.set(composer, UiNode.localMapSetter, localMap)
                    val keyHashSetter = UiNode.keyHashSetter
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which spares the write on unchanged recompositions.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdater.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composer, UiNode.modifierSetter, nodeModifier)

                    val typographyLocal = ColorsKey.local
                    val nameStyle = composer.consume(typographyLocal).titleMedium
                    val textColor = Palette.cardText
                    Texts.text(
                        template.name, null, textColor, 0L, null, 0L, 0L, 0, false, 0, 0,
                        nameStyle, composer, 384, 0, 65530,
                    )

                    // The details block sits in its own replace group, so the slot layout stays
                    // consistent whether blank details leave it out or not.
                    composer.startReplaceGroup(-758296556)
                    // Whitespace-only details count as blank, so neither the details text nor its
                    // 4-unit spacer is drawn.
                    if (template.details.isBlank().not()) {
                        Spacers.spacer(composer, Sizes.height(modifier, 4f))
                        val detailsStyle = composer.consume(typographyLocal).bodySmall
                        Texts.text(
                            template.details, null, textColor, 0L, null, 0L, 0L, 0, false, 0, 0,
                            detailsStyle, composer, 384, 0, 65530,
                        )
                    }
                    composer.endGroup(false)

                    Spacers.spacer(composer, Sizes.height(modifier, 8f))

                    // Joins the rate and the currency with a single space after the "Rate: "
                    // prefix.
                    Texts.text(
                        "Rate: " + template.baseHourlyRate + " " + template.baseCurrency, null, textColor, 0L, null,
                        0L, 0L, 0, false, 0, 0,
                        composer.consume(typographyLocal).bodyMedium, composer, 384, 0, 65530,
                    )
                    // Paired with startReusableNode above; it closes the column after all three
                    // texts are emitted inside it.
                    composer.endGroup(true)
                }
            }
        }

        return Unit
    }
}
