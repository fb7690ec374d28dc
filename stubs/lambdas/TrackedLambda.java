// Adapter: androidx.compose.runtime.internal.ComposableLambdaImpl under the readable name the decompiled
// code uses, with its (block, tracked, key) argument order. A block that takes no scope also serves as
// content that is handed one (button and menu contents).
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class TrackedLambda implements Function2<Composer, Integer, Object>,
        Function3<Object, Composer, Integer, Object>, Function4<Object, Object, Composer, Integer, Object> {
    private final ComposableLambdaImpl impl;
    private final Object block;

    public TrackedLambda(Object block, boolean tracked, int key) {
        this.impl = new ComposableLambdaImpl(key, tracked, block);
        this.block = block;
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return impl.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Composer composer, Integer changed) {
        // Drops the scope for a block without one; ComposableLambdaImpl alone would hand it on and
        // fail.
        return block instanceof Function3 ? impl.invoke(scope, composer, changed) : impl.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Composer composer, Integer changed) {
        return impl.invoke(scope, index, composer, changed);
    }
}
