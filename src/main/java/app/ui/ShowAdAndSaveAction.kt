/*
 * Builds a no-argument action for a Compose screen, in one of two modes fixed by which public
 * constructor is used. Mode 0 checks for a running session. With none, it may show an interstitial
 * ad, asks the view model to clear the running session and, when a client and a project are both
 * chosen, to start a session for them. With one present, it only sets a Boolean flag. Mode 1
 * builds a saved project from form text, upserts it through the view model and then lowers a
 * Boolean flag, so the same fields carry different data in each mode.
 */
package app.ui

import android.app.Activity
import android.content.Context
import app.db.ClientRecord
import app.db.Project
import app.db.SavedProject
import app.invoice.SessionViewModel
import app.session.RunningSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.launch

/**
 * The primary constructor is private, so mode can only be 0 or 1, set by the overload chosen
 * below.
 */
@Suppress("UNCHECKED_CAST")
class ShowAdAndSaveAction private constructor(
    private val mode: Int,
    private val viewModel: SessionViewModel,
    private val existingItem: State<*>,
    private val account: MutableState<*>,
    private val category: MutableState<*>,
    private val saved: MutableState<*>,
    private val context: Any?,
    private val ad: Any?
) : () -> Unit {
    constructor(
        existingItem: State<*>,
        account: MutableState<*>,
        category: MutableState<*>,
        saved: MutableState<*>,
        context: Context,
        ad: InterstitialAd?,
        viewModel: SessionViewModel
    ) : this(0, viewModel, existingItem, account, category, saved, context, ad)

    /**
     * In this mode the fields carry form data. existingItem holds the rate text, account the
     * project being edited or null, category the name, saved the details, context the currency
     * text and ad a Boolean flag cleared after saving.
     */
    constructor(
        viewModel: SessionViewModel,
        existingItem: State<*>,
        account: MutableState<*>,
        category: MutableState<*>,
        saved: MutableState<*>,
        context: MutableState<*>,
        ad: MutableState<*>
    ) : this(1, viewModel, existingItem, account, category, saved, context, ad)

    override fun invoke() {
        when (mode) {
            0 -> {
                // The ad is shown only when context is an Activity and ad is a non-null
                // InterstitialAd. Otherwise this step is skipped and the session work still goes
                // ahead.
                val existing = existingItem.value as RunningSession?
                if (existing == null) {
                    (context as? Activity)?.let { activity ->
                        (ad as? InterstitialAd)?.show(activity)
                    }
                    // Each view-model call runs in its own coroutine on viewModelScope, so invoke
                    // returns without waiting, and the work is cancelled if the view model is
                    // cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.clearRunningSession(null)
                    }
                    // Saving needs both a client and a project; if either is null the session
                    // is cleared without being saved.
                    val selectedClient = account.value as ClientRecord?
                    if (selectedClient != null) {
                        val selectedProject = category.value as Project?
                        if (selectedProject != null) {
                            // The ids are read before launching, so a selection change after the
                            // click does not alter which session starts.
                            val clientId = selectedClient.clientId
                            val projectId = selectedProject.projectId
                            viewModel.viewModelScope.launch {
                                viewModel.startSession(clientId, projectId)
                            }
                        }
                    }
                } else {
                    (saved as MutableState<Boolean>).value = true
                }
                return
            }
            else -> {
                // Text that does not parse as a number falls back to 0.0: "12.5" gives 12.5, while
                // "" or "12,5" gives 0.0.
                val rate = (existingItem.value as String).toDoubleOrNull() ?: 0.0
                val existingProject = account.value as SavedProject?
                val name = (category.value as String).trim()
                val details = (saved.value as String).trim()
                val currency = context as MutableState<String>
                // Id 0 with null budgets marks a new project; an existing one keeps its id and
                // budgets so editing name, details, currency or rate leaves them intact.
                val template = if (existingProject == null) {
                    SavedProject(0, name, details, rate, currency.value, null, null)
                } else {
                    SavedProject(
                        existingProject.id,
                        name,
                        details,
                        rate,
                        currency.value,
                        existingProject.baseTimeBudgetMillis,
                        existingProject.baseDollarBudget
                    )
                }
                // The flag held in ad is set to false right after this launch, without waiting for
                // the upsert to complete.
                viewModel.viewModelScope.launch {
                    viewModel.upsertSavedProject(template)
                }
                (ad as MutableState<Boolean>).value = false
                return
            }
        }
    }
}
