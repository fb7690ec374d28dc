/*
 * Holds one shared composable lambda wrapping NoOpLambda4, which gives destinations default
 * content that draws nothing.
 */
package app.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Default empty content for destinations. */
public abstract class NavComposables {
    /**
     * The integer is the group key, and false marks the instance as not tracked.
     */
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(
                    127448943,
                    false,
                    NoOpLambda4.INSTANCE);
}
