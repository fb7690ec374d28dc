package app.holder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.BudgetFormLabels

object HolderScreen {
    // The notes field of the timer screen, for a text and its change callback.
    @JvmStatic
    @Composable
    fun show(text: String, onChange: (String) -> Unit) =
        OutlinedTextField(text, onChange, Modifier.fillMaxWidth(), label = BudgetFormLabels.notesLabel as @Composable () -> Unit)
}
