package routes

import androidx.compose.runtime.Composable
import app.invoice.SessionViewModel
import components.ItemActions

/**
 * Chooses which of ItemActions' session composables the route shows.
 */
object ClientRoute {
    // The session screen part for a mode index, picked as SessionLambda's kinds pick them: 0 the timer
    // screen, any other the running session's clock.
    @JvmStatic
    @Composable
    fun ModeScreen(modeIndex: Int, viewModel: SessionViewModel) =
        if (modeIndex == 0) ItemActions.sessionContent(viewModel) else ItemActions.sessionClock(viewModel)
}
