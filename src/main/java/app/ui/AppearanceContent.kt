/*
 * Supplies four composable bodies behind one three-argument function object, chosen by kind:
 * client menu items, an exposed-dropdown client picker, a project picker, and an invoice
 * appearance card. Each secondary constructor fixes kind and reorders its arguments into the same
 * three states, an extra value and a view model, so what each field holds depends on kind. The
 * client picker builds a kind 0 instance as its menu body and moves its own states into new
 * positions, while the project picker hands its menu to DropdownMenuContent. Every body takes the
 * receiver scope, the composer and the changed flags from its three arguments and casts them
 * itself.
 */
package app.ui

import android.content.Context
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.AndroidViewModel

import app.handlers.ValueChangeHandler
import app.db.ClientRecord
import app.db.Project
import app.invoice.InvoiceViewModel
import app.invoice.SettingsViewModel
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import foundation.Clicks
import images.AsyncImages
import lambdas.RememberedLambdas
import layout.ColumnLayout
import layout.Sizes
import material.Buttons
import material.ColorsKey
import material.Menus
import material.TextFields
import material.Texts
import material.dropdownMenu
import material.menuAnchor
import navigation.DeferredTask
import navigation.KeyGetter
import node.UiNode
import runtime.NodeUpdater
import runtime.currentLocalMap
import runtime.endGroup
import ui.ModifierMaterializer

// kind selects the body: 0 client menu items, 1 client picker, 2 project picker, 3 appearance card
@OptIn(ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)
class AppearanceContent private constructor(
    val kind: Int,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val extra: Any,
    val viewModel: AndroidViewModel,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Project picker (kind 2): firstState holds the selected Project, secondState the selected
     * ClientRecord that enables the field, thirdState the expanded flag, and extra the state
     * handed to the menu content.
     */
    constructor(firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>, extra: MutableState<*>, viewModel: InvoiceViewModel) :
        this(2, firstState, secondState, thirdState, extra, viewModel)

    /**
     * Client picker (kind 1): firstState holds the selected ClientRecord and secondState the
     * expanded flag; thirdState and extra are only passed on to the kind 0 menu body.
     */
    constructor(firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>, viewModel: InvoiceViewModel, extra: MutableState<*>) :
        this(1, firstState, secondState, thirdState, extra, viewModel)

    /**
     * Menu items (kind 0): firstState must hold a List<ClientRecord>; secondState, thirdState and
     * extra, which is the expanded flag, are captured by each item's SelectClientAction.
     */
    constructor(firstState: MutableState<*>, viewModel: InvoiceViewModel, secondState: MutableState<*>, thirdState: MutableState<*>, extra: MutableState<*>) :
        this(0, firstState, secondState, thirdState, extra, viewModel)

    /**
     * Appearance card (kind 3): firstState holds the logo string or null, secondState and
     * thirdState the two field texts, and extra is the launcher started by the pick button.
     */
    constructor(extra: ManagedActivityResultLauncher<String, Uri?>, viewModel: SettingsViewModel, firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>) :
        this(3, firstState, secondState, thirdState, extra, viewModel)

    /**
     * Each branch returns Unit; the casts of receiver, composer and flags throw if a caller passes
     * a scope type that does not match the kind.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        0 -> {
            val menuScope = receiver as ColumnScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // Skips only when bit 16 is set, bit 1 is clear and the composer allows skipping; for
            // example changed 16 skips, while 17 or 0 compose the items.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // One item per client in list order; an empty list gives a menu with no items.
                for (client in firstState.value as List<ClientRecord>) {
                    val text = RememberedLambdas.rememberLambda(-1465526253, DialogContentLambda(client, 1), composer)
                    // Each loop pass opens its own group under the same key, so groups match by
                    // position in the list; the onClick is rebuilt only when this client or the
                    // view model instance differs from the last composition, otherwise the
                    // remembered action is reused.
                    composer.startReplaceGroup(-1224400529)
                    val clientChanged = composer.changed(client)
                    val invoiceViewModel = viewModel as InvoiceViewModel
                    val invalid = clientChanged or composer.changedInstance(invoiceViewModel)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        val expanded = extra as MutableState<*>
                        onClick = SelectClientAction(client, invoiceViewModel, secondState, thirdState, expanded)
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
            // When bits 6 carry no result for the scope, the composer compares it itself, by
            // equality or, if bit 8 is set, by instance, and records 4 for changed or 2 for
            // unchanged.
            if ((changed and 6) == 0) {
                changed = changed or
                    if (if ((changed and 8) == 0) composer.changed(menuBoxScope) else composer.changedInstance(menuBoxScope)) 4 else 2
            }
            // Worked case: changed 16 with an unchanged scope becomes 18, and 18 and 0x13 is 18,
            // so composition is skipped; a changed scope gives 20, which masks to 16, and the body
            // runs.
            if ((changed and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val selectedClient = firstState.value as ClientRecord?
                val clientName: String? = selectedClient?.name
                // No selected client, or a client without a name, shows an empty field.
                val text = clientName ?: ""
                val anchor = menuBoxScope.menuAnchor(Sizes.fillMaxWidth, "PrimaryEditable")
                composer.startReplaceGroup(5004770)
                var onClick = composer.rememberedValue()
                val empty = Composer.Empty
                val expanded = secondState
                // The click and dismiss handlers are created once, when the slot still holds
                // Composer.Empty on the first composition, and then kept for the life of this
                // group.
                if (onClick === empty) {
                    onClick = ValueChangeHandler(expanded, 15)
                    composer.updateRememberedValue(onClick)
                }
                composer.endGroup(false)
                val clickable = Clicks.clickable(anchor, false, null, onClick as () -> Unit, 7)
                composer.startReplaceGroup(1849434622)
                var onValueChange = composer.rememberedValue()
                if (onValueChange === empty) {
                    onValueChange = KeyGetter(28)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endGroup(false)
                TextFields.outlinedTextField(
                    text, onValueChange as (String) -> Unit, clickable, false, true, null, ContactFormLabels.selectClientLabel,
                    RememberedLambdas.rememberLambda(-43792238, FormContentLambda(expanded, 7), composer), null, null,
                    null, false, 0, 0, null, null, composer, 806903856, 0, 8388008,
                )
                val isExpanded = expanded.value as Boolean
                composer.startReplaceGroup(5004770)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = ValueChangeHandler(expanded, 16)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endGroup(false)
                val invoiceViewModel = viewModel as InvoiceViewModel
                val clients = extra as MutableState<*>
                // The menu body is a kind 0 instance: this picker's thirdState becomes its client
                // list, firstState its selected-client state, extra its thirdState and secondState
                // its expanded flag. The last argument moves the scope bits up three places:
                // changed 20 gives 160, and 160 and 0x70 is 32, so 38 is passed.
                menuBoxScope.dropdownMenu(
                    isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                    RememberedLambdas.rememberLambda(1704046297, AppearanceContent(thirdState, invoiceViewModel, firstState, clients, secondState), composer),
                    composer, 48, 6 or ((changed shl 3) and 0x70),
                )
            }
            Unit
        }

        2 -> {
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
                val projectState = firstState
                val selectedProject = projectState.value as Project?
                var projectName: String? = selectedProject?.name
                // No selected project, or one without a name, shows an empty string.
                if (projectName == null) {
                    projectName = ""
                }
                val clientState = secondState
                // The field's enabled flag and the click handler's flag are both true only while a
                // client is selected.
                val fieldEnabled = (clientState.value as ClientRecord?) != null
                val anchor = menuBoxScope.menuAnchor(Sizes.fillMaxWidth, "PrimaryEditable")
                val clickEnabled = (clientState.value as ClientRecord?) != null
                composer.startReplaceGroup(5004770)
                var onClick = composer.rememberedValue()
                val empty = Composer.Empty
                val expanded = thirdState
                // As in the client picker, these handlers are remembered once and never rebuilt,
                // each bound to the expanded state.
                if (onClick === empty) {
                    onClick = ValueChangeHandler(expanded, 17)
                    composer.updateRememberedValue(onClick)
                }
                composer.endGroup(false)
                val clickable = Clicks.clickable(anchor, clickEnabled, null, onClick as () -> Unit, 6)
                composer.startReplaceGroup(1849434622)
                var onValueChange = composer.rememberedValue()
                if (onValueChange === empty) {
                    onValueChange = KeyGetter(29)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endGroup(false)
                TextFields.outlinedTextField(
                    projectName, onValueChange as (String) -> Unit, clickable, fieldEnabled, true, null, ContactFormLabels.selectProjectLabel,
                    RememberedLambdas.rememberLambda(-992192631, FormContentLambda(expanded, 8), composer), null, null,
                    null, false, 0, 0, null, null, composer, 806903856, 0, 8388000,
                )
                val isExpanded = expanded.value as Boolean
                composer.startReplaceGroup(5004770)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = ValueChangeHandler(expanded, 18)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endGroup(false)
                val invoiceViewModel = viewModel as InvoiceViewModel
                val projects = extra as MutableState<*>
                // DropdownMenuContent builds the items from the extra state, the view model, the
                // project state and the expanded state; the flag argument is derived the same way
                // as in the client picker.
                menuBoxScope.dropdownMenu(
                    isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                    RememberedLambdas.rememberLambda(-651573232, DropdownMenuContent(projects, invoiceViewModel, projectState, expanded, 2), composer),
                    composer, 48, 6 or ((changed shl 3) and 0x70),
                )
            }
            Unit
        }

        else -> {
            val columnScope = receiver as ColumnScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Column padded by 16, with 12 between children, aligned to the start.
                val padded = Sizes.padding(Modifier, 16f)
                val topArrangement = Arrangement
                val spacing = Arrangement.spacedBy(12.dp)
                val launcher = extra as ManagedActivityResultLauncher<*, *>
                val settingsViewModel = viewModel as SettingsViewModel
                val logoState = firstState
                val firstFieldState = secondState
                val secondFieldState = thirdState
                val measurePolicy = ColumnLayout.measurePolicy(spacing, Alignment.Start, composer, 6)
                // Inline column node: create or reuse it, then apply measure policy, locals and modifier
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val nodeFactory = UiNode.factory
                composer.startReusableNode()
                // A new node is created on first insertion; on recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, UiNode.measurePolicySetter, measurePolicy)
                NodeUpdater.set(composer, UiNode.localMapSetter, localMap)
                val setKeyHash = UiNode.keyHashSetter
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so unchanged passes do not rewrite it.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeUpdater.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, UiNode.modifierSetter, materialized)
                Texts.text(
                    "Invoice Appearance", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    composer.consume(ColorsKey.local).titleMedium, composer, 6, 0, 65534,
                )
                val logo = logoState.value as String?
                composer.startReplaceGroup(-1398525947)
                // The replace group around this block keeps the slot layout the same whether or
                // not a logo is present; a null logo shows no image, but the pick button still
                // appears.
                if (logo != null) {
                    val logoModifier = Sizes.height(Sizes.fillMaxWidth, 120f)
                    composer.startReplaceableGroup(-941517612)
                    val imageTransform = AsyncImagePainter.DefaultTransform
                    val alignment = Alignment.Center
                    val contentScale = ContentScale.Fit
                    // A loader from the composition local takes precedence; the shared loader is
                    // used only when none is provided.
                    var imageLoader = composer.consume(AsyncImages.localImageLoader)
                    if (imageLoader == null) {
                        val context = composer.consume(LocalContext) as Context
                        // Shared image loader, created once on first use
                        var shared = AsyncImages.shared
                        // Checked again inside the lock so that two compositions racing here
                        // create a single loader.
                        if (shared == null) {
                            synchronized(AsyncImages) {
                                shared = AsyncImages.shared
                                if (shared == null) {
                                    context.applicationContext
                                    val created = ImageLoader(context)
                                    AsyncImages.shared = created
                                    shared = created
                                }
                            }
                        }
                        imageLoader = shared
                    }
                    AsyncImages.image(logo, imageLoader!!, logoModifier, imageTransform, alignment, contentScale, composer, 3640, 0)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(5004770)
                val launcherChanged = composer.changedInstance(launcher)
                var onPick = composer.rememberedValue()
                // Rebuilt only when the launcher instance changes; its button content receives the
                // logo state.
                if (launcherChanged || onPick === Composer.Empty) {
                    onPick = DeferredTask(launcher, 9)
                    composer.updateRememberedValue(onPick)
                }
                composer.endGroup(false)
                val fill: Modifier = Sizes.fillMaxWidth
                Buttons.button(
                    onPick as () -> Unit, fill, false, null, null, null, null,
                    RememberedLambdas.rememberLambda(-1340494911, ActionButtonsContent(logoState, 0), composer), composer, 805306416, 508,
                )
                // The cast needs a non-null String in this state; null would throw.
                val firstText = firstFieldState.value as String
                composer.startReplaceGroup(5004770)
                val firstChanged = composer.changedInstance(settingsViewModel)
                var onFirstChange = composer.rememberedValue()
                if (firstChanged || onFirstChange === Composer.Empty) {
                    // Tags 1 and 2 give the UriCallback instances for the fields labelled
                    // headerTextLabel and footerTextLabel; each is rebuilt only when the view
                    // model instance changes.
                    onFirstChange = UriCallback(settingsViewModel, 1)
                    composer.updateRememberedValue(onFirstChange)
                }
                composer.endGroup(false)
                TextFields.outlinedTextField(
                    firstText, onFirstChange as (String) -> Unit, fill, false, false, null, ContactFormLabels.headerTextLabel,
                    null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536,
                )
                val secondText = secondFieldState.value as String
                composer.startReplaceGroup(5004770)
                val secondChanged = composer.changedInstance(settingsViewModel)
                var onSecondChange = composer.rememberedValue()
                if (secondChanged || onSecondChange === Composer.Empty) {
                    onSecondChange = UriCallback(settingsViewModel, 2)
                    composer.updateRememberedValue(onSecondChange)
                }
                composer.endGroup(false)
                TextFields.outlinedTextField(
                    secondText, onSecondChange as (String) -> Unit, fill, false, false, null, ContactFormLabels.footerTextLabel,
                    null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536,
                )
                // Closes the node group opened by startReusableNode.
                composer.endGroup(true)
            }
            Unit
        }
    }
}
