// Adapter: rememberComposableLambda (androidx.compose.runtime.internal) under the readable name the
// decompiled code uses, with its (key, block, composer) arguments.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RememberedLambdas {
    private RememberedLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // Always tracked here, and no caller can ask otherwise.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
