/*
 * Two-argument lambda with two modes, fixed by which constructor runs. The first constructor (kind
 * 0) makes composable content that provides the entry's local owners through the saveable state
 * holder and runs the stored composable inside them. The second constructor (kind 1) takes two
 * floats and launches a TransitionAnimation coroutine in the stored scope. That coroutine gets the
 * first float, the seekable transition state and the entry.
 */
package app.nav;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransitionLambda implements Function2 {

    /**
     * Is 0 or 1, depending on the constructor. scope and content hold different types in each kind
     * and are cast back in invoke, so their types must match kind.
     */
    public final int kind;
    public final NavBackStackEntry entry;
    public final Object scope;
    public final Object content;

    public TransitionLambda(NavBackStackEntry entry, SaveableStateHolder scope, ComposableLambda content, int flags) {
        this.kind = 0;
        this.entry = entry;
        this.scope = scope;
        this.content = content;
    }

    public TransitionLambda(CoroutineScope scope, SeekableTransitionState animatable, NavBackStackEntry entry) {
        this.kind = 1;
        this.scope = scope;
        this.content = animatable;
        this.entry = entry;

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch(kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // A fixed flags value is passed through updateChangedFlags; the caller's second
                // argument does not change it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                NavBackStackEntry entry = this.entry;
                Function2 lambda = (Function2) this.content;
                // LocalOwnersProvider makes the entry the lifecycle, view-model store and
                // saved-state owner for the content and scopes its saveable state to the entry.
                NavBackStackEntryProviderKt.LocalOwnersProvider(entry, (SaveableStateHolder)this.scope, lambda, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // In this mode the two arguments are Floats, not a composer and flags; other types
                // throw ClassCastException.
                float floatValue = ((Float)p1).floatValue();
                ((Float)p2).floatValue();
                NavBackStackEntry entry = this.entry;
                SeekableTransitionState animatable = (SeekableTransitionState)this.content;
                TransitionAnimation animation = new TransitionAnimation(floatValue, animatable, entry, null);
                // launch returns at once, so a second invocation before the animation ends starts
                // another coroutine in the same scope.
                BuildersKt.launch((CoroutineScope)this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animation);
                return Unit.INSTANCE;
            }
        }
    }
}
