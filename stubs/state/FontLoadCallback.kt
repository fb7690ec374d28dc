// Stand-in for Compose UI's internal emoji font-load callback (made-up package): marks the state
// loaded once EmojiCompat has initialised.
package state

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

class FontLoadCallback(private val loaded: MutableState<Boolean>, private val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        loaded.value = true
    }
}
