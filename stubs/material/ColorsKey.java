// Adapter: material3's LocalTypography (internal in Kotlin, public in bytecode) under the readable
// name the decompiled code uses; its value is the theme's Typography.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

public final class ColorsKey {
    private ColorsKey() {
    }

    public static final CompositionLocal<Typography> local = TypographyKt.getLocalTypography();
}
