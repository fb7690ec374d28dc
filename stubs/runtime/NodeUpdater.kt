// Adapter: the Updater.set steps of an inline layout node (store the value, apply the setter when it
// changed) and the composer members the decompiled code calls under other names.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, setter: (Any?, Any?) -> Unit, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter)
    }
}

fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
