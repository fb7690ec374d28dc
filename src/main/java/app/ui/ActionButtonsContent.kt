/*
 * Renders a button's label text from one observed state, choosing the branch by the constructor's
 * mode. The composer arrives as the second argument and the change flags as the third, and the
 * first argument is never read. Modes 0 and the default can skip recomposition. Mode 1 has no skip
 * check and always emits its text again, so a running session's clock keeps updating.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import app.session.RunningSession
import material.ColorsKey
import material.Texts
import text.StyleSpec

/**
 * Button labels driven by one state; mode 0 expects a String? path, 1 a RunningSession?, others a
 * Boolean.
 */
@OptIn(InternalComposeApi::class)
class ActionButtonsContent(private val uiState: State<*>, private val mode: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(one: Any?, two: Any?, three: Any?): Any {
        when (mode) {
            0 -> {
                val composer = two as Composer
                val changed = (three as Number).toInt()
                // Skips only when the masked change bits equal 16 and the composer also reports
                // skipping; otherwise the label is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null path means no logo has been chosen yet, which gives the select
                    // wording.
                    val logoPath = uiState.value as String?
                    Texts.text(
                        if (logoPath == null) "Select Logo Image" else "Change Logo Image", null, 0L, 0L, null,
                        0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                }
            }

            1 -> {
                val composer = two as Composer
                val session = uiState.value as RunningSession?
                val totalSeconds = session?.elapsedSeconds ?: 0L

                // Formats elapsed seconds as hours, minutes and seconds, each padded to two
                // digits. For example, 3725 gives 1, then 125 / 60 = 2, then 5, so the result is
                // "01:02:05". A null session shows "00:00:00", and hours past 99 print with more
                // digits.
                Texts.text(
                    String.format(
                        "%02d:%02d:%02d",
                        totalSeconds / 3600,
                        (totalSeconds % 3600) / 60,
                        totalSeconds % 60,
                    ),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    StyleSpec.copy(
                        composer.consume(ColorsKey.local).displayMedium,
                        0L,
                        0L,
                        FontWeight.Bold,
                        null,
                        0L,
                        0L,
                        null,
                        16777211,
                    ),
                    composer, 0, 0, 65534,
                )
            }

            else -> {
                val composer = two as Composer
                val changed = (three as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val isTimerRunning = uiState.value as Boolean
                    Texts.text(
                        if (isTimerRunning) "Pause" else "Start", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070,
                    )
                }
            }
        }

        return Unit
    }
}
