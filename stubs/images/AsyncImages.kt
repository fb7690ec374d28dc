// Adapter for Coil 2.7 as the code reads it inlined: the CompositionLocal under coil-compose's LocalImageLoader
// (a value class Kotlin won't unbox), the app's one shared loader, and AsyncImage called with an explicit Composer.
// The changed flags are not handed on: they describe the real function's arguments, which it compares itself.
package images

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import compose.compose

object AsyncImages {
    @Suppress("UNCHECKED_CAST")
    @JvmField val localImageLoader = Class.forName("coil.compose.LocalImageLoaderKt")
        .getMethod("getLocalImageLoader").invoke(null) as ProvidableCompositionLocal<ImageLoader?>

    @JvmField var shared: ImageLoader? = null

    @JvmStatic
    fun image(
        model: String, imageLoader: ImageLoader, modifier: Modifier,
        transform: (AsyncImagePainter.State) -> AsyncImagePainter.State, alignment: Alignment,
        contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose(0) {
        AsyncImage(model, null, imageLoader, modifier, transform, null, alignment, contentScale)
    }
}
