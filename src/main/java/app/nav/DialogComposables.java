/*
 * Holds one shared composable lambda that wraps NoOpLambda3, giving dialog destinations content
 * that draws nothing.
 */
package app.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Default empty content for dialog destinations. */
public abstract class DialogComposables {
    /**
     * The integer is the group key of the lambda instance, and false marks it as not tracked.
     */
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(
                    -1092249270,
                    false,
                    NoOpLambda3.INSTANCE);
}
