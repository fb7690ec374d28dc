package app.nav;

import Y.ComposableLambda;

/** Default empty content for destinations. */
public abstract class NavComposables {
    /**
     * Wraps the shared no-op lambda, so default destinations render nothing.
     */
    public static final ComposableLambda content =
            new ComposableLambda(
                    NoOpLambda4.INSTANCE,
                    false,
                    127448943);
}
