package app.ui

import N.W1_2
import N.a2_2
import N.b2_2
import N.m1_2
import N.q1_2

import android.content.Context

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import actions.StateActions
import app.db.ClientRecord
import app.db.Project
import app.invoice.InvoiceViewModel
import app.invoice.SettingsViewModel
import callbacks.LaunchAction
import callbacks.ValueChangeHandlers

// kind selects the body: 0 client menu items, 1 client picker, 2 project picker, 3 appearance card
class AppearanceContent private constructor(
    val kind: Int,
    val firstState: Q.X_2,
    val secondState: Q.X_2,
    val thirdState: Q.X_2,
    val extra: Any,
    val viewModel: androidx.lifecycle.a_2,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Argument order alone picks the kind: each constructor takes the same state types in a
     * different order, so swapping two arguments silently selects another body.
     */
    constructor(firstState: Q.X_2, secondState: Q.X_2, thirdState: Q.X_2, extra: Q.X_2, viewModel: InvoiceViewModel) :
        this(2, firstState, secondState, thirdState, extra, viewModel)

    constructor(firstState: Q.X_2, secondState: Q.X_2, thirdState: Q.X_2, viewModel: InvoiceViewModel, extra: Q.X_2) :
        this(1, firstState, secondState, thirdState, extra, viewModel)

    constructor(firstState: Q.X_2, viewModel: InvoiceViewModel, secondState: Q.X_2, thirdState: Q.X_2, extra: Q.X_2) :
        this(0, firstState, secondState, thirdState, extra, viewModel)

    constructor(extra: d.g_2, viewModel: SettingsViewModel, firstState: Q.X_2, secondState: Q.X_2, thirdState: Q.X_2) :
        this(3, firstState, secondState, thirdState, extra, viewModel)

    /**
     * Three-argument lambda called with a scope, the composer and the changed-flags int; every
     * branch returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        0 -> {
            val menuScope = receiver as z.s_2
            val composer = composerArg as Q.o
            val changed = (changedArg as Number).toInt()
            // When the flags say nothing relevant changed and the composer allows skipping, the
            // whole body is skipped instead of recomposed.
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.N()
            } else {
                // One menu item per client; an empty list renders an empty menu.
                for (client in firstState.value as List<ClientRecord>) {
                    val text = Y.j_2.d(-1465526253, ItemText(client, 1), composer)
                    composer.S(-1224400529)
                    val clientChanged = composer.g(client)
                    val invoiceViewModel = viewModel as InvoiceViewModel
                    // The cached click action is rebuilt when either the client or the view model
                    // instance changes, so an item never keeps a stale target.
                    val invalid = clientChanged or composer.i(invoiceViewModel)
                    var onClick = composer.H()
                    // A remembered slot holding the empty marker means first composition, so the
                    // action is created and stored.
                    if (invalid || onClick === Q.k_2.a) {
                        val expanded = extra as Q.X_2
                        onClick = SelectClientAction(client, invoiceViewModel, secondState, thirdState, expanded)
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
            // If the caller gave no stability bits for the scope, they are computed here: 4 when
            // the scope changed, 2 when it did not.
            if ((changed and 6) == 0) {
                changed = changed or
                    // Bit 8 chooses between equality and identity comparison for the scope.
                    if (if ((changed and 8) == 0) composer.g(menuBoxScope) else composer.i(menuBoxScope)) 4 else 2
            }
            if ((changed and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val selectedClient = firstState.value as ClientRecord?
                val clientName: String? = selectedClient?.name
                // With no selected client the field shows an empty string rather than null.
                val text = clientName ?: ""
                val anchor = menuBoxScope.b(androidx.compose.foundation.layout.b_2.a, "PrimaryEditable")
                composer.S(5004770)
                var onClick = composer.H()
                val empty = Q.k_2.a
                val expanded = secondState
                // Only the expanded state is captured and it never changes for this instance, so
                // the click action is created once and never invalidated.
                if (onClick === empty) {
                    onClick = StateActions(expanded, 15)
                    composer.d0(onClick)
                }
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.d(anchor, false, null, onClick as () -> Unit, 7)
                composer.S(1849434622)
                var onValueChange = composer.H()
                if (onValueChange === empty) {
                    // The field is read-only, so the value-change handler is created once and
                    // never invalidated.
                    onValueChange = ValueChangeHandlers(28)
                    composer.d0(onValueChange)
                }
                composer.p(false)
                m1_2.a(
                    text, onValueChange as (String) -> Unit, clickable, false, true, null, PickerLabels.clientLabel,
                    Y.j_2.d(-43792238, ExpandIcon(expanded, 7), composer), null, null,
                    null, false, 0, 0, null, null, composer, 806903856, 0, 8388008,
                )
                val isExpanded = expanded.value as Boolean
                composer.S(5004770)
                var onDismiss = composer.H()
                if (onDismiss === empty) {
                    onDismiss = StateActions(expanded, 16)
                    composer.d0(onDismiss)
                }
                composer.p(false)
                val invoiceViewModel = viewModel as InvoiceViewModel
                val clients = extra as Q.X_2
                // The menu content is the kind 0 body of this class, built from the same states in
                // the order its constructor expects.
                menuBoxScope.a(
                    isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                    Y.j_2.d(1704046297, AppearanceContent(thirdState, invoiceViewModel, firstState, clients, secondState), composer),
                    composer, 48, 6 or ((changed shl 3) and 0x70),
                )
            }
            Unit
        }

        2 -> {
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
                val projectState = firstState
                val selectedProject = projectState.value as Project?
                var projectName: String? = selectedProject?.name
                // A project without a name, or no selection, shows as an empty string.
                if (projectName == null) {
                    projectName = ""
                }
                val clientState = secondState
                // The project field and its click are enabled only once a client is selected, so
                // projects cannot be chosen before a client.
                val fieldEnabled = (clientState.value as ClientRecord?) != null
                val anchor = menuBoxScope.b(androidx.compose.foundation.layout.b_2.a, "PrimaryEditable")
                val clickEnabled = (clientState.value as ClientRecord?) != null
                composer.S(5004770)
                var onClick = composer.H()
                val empty = Q.k_2.a
                val expanded = thirdState
                if (onClick === empty) {
                    onClick = StateActions(expanded, 17)
                    composer.d0(onClick)
                }
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.d(anchor, clickEnabled, null, onClick as () -> Unit, 6)
                composer.S(1849434622)
                var onValueChange = composer.H()
                if (onValueChange === empty) {
                    onValueChange = ValueChangeHandlers(29)
                    composer.d0(onValueChange)
                }
                composer.p(false)
                m1_2.a(
                    projectName, onValueChange as (String) -> Unit, clickable, fieldEnabled, true, null, PickerLabels.projectLabel,
                    Y.j_2.d(-992192631, ExpandIcon(expanded, 8), composer), null, null,
                    null, false, 0, 0, null, null, composer, 806903856, 0, 8388000,
                )
                val isExpanded = expanded.value as Boolean
                composer.S(5004770)
                var onDismiss = composer.H()
                if (onDismiss === empty) {
                    onDismiss = StateActions(expanded, 18)
                    composer.d0(onDismiss)
                }
                composer.p(false)
                val invoiceViewModel = viewModel as InvoiceViewModel
                val projects = extra as Q.X_2
                menuBoxScope.a(
                    isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                    Y.j_2.d(-651573232, DropdownItems(projects, invoiceViewModel, projectState, expanded, 3), composer),
                    composer, 48, 6 or ((changed shl 3) and 0x70),
                )
            }
            Unit
        }

        else -> {
            val columnScope = receiver as z.s_2
            val composer = composerArg as Q.o
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.N()
            } else {
                // 16 dp padding around the column, 12 dp vertical spacing between its children.
                val padded = androidx.compose.foundation.layout.a_2.f(c0.o.a, 16f)
                val topArrangement = z.k_2.a
                val spacing = z.h_2(12f)
                val launcher = extra as d.g_2
                val settingsViewModel = viewModel as SettingsViewModel
                val logoState = firstState
                val firstFieldState = secondState
                val secondFieldState = thirdState
                val measurePolicy = z.q_2.a(spacing, c0.c_2.w, composer, 6)
                // Inline column node: create or reuse it, then apply measure policy, locals and modifier
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = c0.a_2.c(composer, padded)
                val nodeFactory = B0.i.b
                composer.W()
                // On first composition a new node is inserted; afterwards the existing node is
                // reused.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                Q.b_2.u(composer, B0.i.f, measurePolicy)
                Q.b_2.u(composer, B0.i.e, localMap)
                val setKeyHash = B0.i.i
                // The key hash is written only on insertion or when it differs from the stored
                // one, which avoids a redundant update.
                if (composer.O || composer.H() != compositeKeyHash) {
                    com.google.android.gms.ads.internal.client.a_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                Q.b_2.u(composer, B0.i.c, materialized)
                W1_2.b(
                    "Invoice Appearance", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    (composer.k(b2_2.a) as a2_2).h, composer, 6, 0, 65534,
                )
                val logo = logoState.value as String?
                composer.S(-1398525947)
                // The logo image is shown only when a logo value is set; with null, only the pick
                // button and the text fields appear.
                if (logo != null) {
                    val logoModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.a, 120f)
                    composer.T(-941517612)
                    val imageTransform = J2.b_2.c
                    val alignment = c0.c_2.e
                    val contentScale = z0.i.a
                    // An image loader from the composition locals takes precedence; the shared one
                    // is used only when none is provided.
                    var imageLoader = composer.k(J2.w_2.a) as I2.g_2?
                    if (imageLoader == null) {
                        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                        // Shared image loader, created once on first use
                        var shared = I2.a_2.b
                        // Double-checked locking: the unlocked read avoids the lock after
                        // creation, and the second read under the lock stops two threads from both
                        // creating a loader.
                        if (shared == null) {
                            synchronized(I2.a_2.a) {
                                shared = I2.a_2.b
                                if (shared == null) {
                                    context.applicationContext
                                    val created = A1.b_2.B(context)
                                    I2.a_2.b = created
                                    shared = created
                                }
                            }
                        }
                        imageLoader = shared
                    }
                    U6.b_2.a(logo, imageLoader, logoModifier, imageTransform, alignment, contentScale, composer, 3640, 0)
                    composer.p(false)
                }
                composer.p(false)
                composer.S(5004770)
                // The pick action is rebuilt when the launcher instance changes, so it always
                // launches through the current launcher.
                val launcherChanged = composer.i(launcher)
                var onPick = composer.H()
                if (launcherChanged || onPick === Q.k_2.a) {
                    onPick = LaunchAction(launcher, 9)
                    composer.d0(onPick)
                }
                composer.p(false)
                val fill: FillElement = androidx.compose.foundation.layout.b_2.a
                q1_2.g(
                    onPick as () -> Unit, fill, false, null, null, null, null,
                    Y.j_2.d(-1340494911, ButtonLabel(logoState, 0), composer), composer, 805306416, 508,
                )
                val firstText = firstFieldState.value as String
                composer.S(5004770)
                val firstChanged = composer.i(settingsViewModel)
                var onFirstChange = composer.H()
                if (firstChanged || onFirstChange === Q.k_2.a) {
                    // The trailing number selects which settings field the handler updates: 1 for
                    // the first field, 2 for the second.
                    onFirstChange = SettingsTextChange(settingsViewModel, 1)
                    composer.d0(onFirstChange)
                }
                composer.p(false)
                m1_2.a(
                    firstText, onFirstChange as (String) -> Unit, fill, false, false, null, AppearanceLabels.firstFieldLabel,
                    null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536,
                )
                val secondText = secondFieldState.value as String
                composer.S(5004770)
                val secondChanged = composer.i(settingsViewModel)
                var onSecondChange = composer.H()
                if (secondChanged || onSecondChange === Q.k_2.a) {
                    onSecondChange = SettingsTextChange(settingsViewModel, 2)
                    composer.d0(onSecondChange)
                }
                composer.p(false)
                m1_2.a(
                    secondText, onSecondChange as (String) -> Unit, fill, false, false, null, AppearanceLabels.secondFieldLabel,
                    null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536,
                )
                // Closes the column node opened above; it must pair with the node start or the
                // composer's group structure breaks.
                composer.p(true)
            }
            Unit
        }
    }
}
