// Adapter: material3 Button, TextButton and FloatingActionButton under readable names, with the
// R8-trimmed argument lists the decompiled code passes (onClick, modifier, enabled or shape, the
// styling defaults, content, composer, changed, defaults). Modifier, enabled and container colour are
// handed on where given; content is the composable lambda object the code built.
// The changed flags are not handed on: they describe the real function's arguments, which it compares itself.
package material

import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import compose.compose

@Suppress("UNCHECKED_CAST")
object Buttons {
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose(0) {
        // Shape, colors, elevation and border are dropped, so the library defaults apply.
        Button(onClick, modifier ?: Modifier, enabled || defaults and 4 != 0, content = content.asContent())
    }

    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose(0) {
        TextButton(onClick, modifier ?: Modifier, enabled || defaults and 4 != 0, content = content.asContent())
    }

    @JvmStatic
    fun floatingActionButton(
        onClick: () -> Unit, modifier: Modifier?, shape: Any?, containerColor: Long, contentColor: Long,
        elevation: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose(0) {
        // Shape, elevation and contentColor are dropped; the library derives the content colour
        // from the container colour.
        FloatingActionButton(
            onClick, modifier ?: Modifier,
            containerColor = if (defaults and 8 == 0) Color(containerColor.toULong()) else FloatingActionButtonDefaults.containerColor,
            content = content as @Composable () -> Unit,
        )
    }
}

// A cast to a composable type with a receiver checks the function arity, which a ComposableLambda
// (every arity at once) fails; this unchecked cast lets the JVM check the interface only.
@Suppress("UNCHECKED_CAST")
fun <T> Any.asContent(): T = this as T
