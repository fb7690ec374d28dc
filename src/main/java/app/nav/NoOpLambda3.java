/*
 * Stateless three-argument function that ignores its arguments and returns Unit; its single shared
 * INSTANCE serves as empty composable content.
 */
package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Named singleton: NavBackStackEntry, Composer, Integer → Unit
public final class NoOpLambda3 implements Function3 {
    public static final NoOpLambda3 INSTANCE = new NoOpLambda3();
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return Unit.INSTANCE;
    }
}
