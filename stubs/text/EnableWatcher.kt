// Stand-ins for an emoji library's text-field helpers (made-up package) that app/holder/ValueHolder.kt names.
package text

import android.text.method.KeyListener
import widget.EditField

class EnableWatcher(val editor: EditField?) {
    var enabled = true
    var initCallback: Any? = null

    companion object {
        fun processText(editor: EditField?, loadState: Int) {}
    }
}

class WidgetBinding(editor: EditField?) {
    val watcher: Any = EnableWatcher(editor)
}

class WrappedKeyListener(delegate: KeyListener) : KeyListener by delegate
