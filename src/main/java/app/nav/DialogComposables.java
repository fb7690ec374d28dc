package app.nav;

import Y.ComposableLambda;

/** Default empty content for dialog destinations. */
public abstract class DialogComposables {
    /**
     * Wraps the shared no-op lambda, so default dialog destinations render nothing.
     */
    public static final ComposableLambda content =
            new ComposableLambda(
                    NoOpLambda3.INSTANCE,
                    false,
                    -1092249270);
}
