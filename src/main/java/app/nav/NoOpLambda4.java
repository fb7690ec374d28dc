/*
 * Stateless four-argument function that ignores every argument and returns Unit, shared through
 * INSTANCE as empty content for destinations.
 */
package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Named singleton: scope, NavBackStackEntry, Composer, Integer → Unit
public final class NoOpLambda4 implements Function4 {
    public static final NoOpLambda4 INSTANCE = new NoOpLambda4();
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return Unit.INSTANCE;
    }
}
