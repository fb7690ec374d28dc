// Stand-in for Coil (not in this build): its singleton ImageLoader and AsyncImage, enough to show an
// image picked as a content or file URI. The loader decodes it with the ContentResolver; no cache, no
// transforms; an image that can't be read shows nothing, as AsyncImage's error state does by default.
// The changed flags are not handed on: they describe the real function's arguments, which it compares itself.
package images

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import compose.compose

class ImageLoader(context: Context) {
    private val resolver = context.applicationContext.contentResolver

    fun load(uri: String): ImageBitmap? = runCatching {
        resolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it)?.asImageBitmap() }
    }.getOrNull()
}

object AsyncImages {
    @JvmField val localImageLoader = staticCompositionLocalOf<ImageLoader?> { null }
    @JvmField val defaultTransform: Any? = null
    @JvmField var shared: ImageLoader? = null
    @JvmField val lock = Any()

    @JvmStatic
    fun image(
        model: String, imageLoader: ImageLoader, modifier: Modifier, transform: Any?, alignment: Alignment,
        contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose(0) {
        val bitmap = remember(model, imageLoader) { imageLoader.load(model) }
        if (bitmap != null) Image(bitmap, null, modifier, alignment, contentScale)
    }
}
