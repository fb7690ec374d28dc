package app.nav;

import C4.Unit;
import Q.Composer;
import Q4.Function2;
import R1.NavBackStackEntry;
import Y.ComposableLambda;
import Z.SaveableStateHolder;
import b5.CoroutineScope;
import t.Animatable;

public final class TransitionLambda implements Function2 {

    public final int kind;
    public final NavBackStackEntry entry;
    public final Object scope;
    public final Object content;

    /**
     * The flags argument is dropped. Kind 0 renders the entry's content through the state holder.
     */
    public TransitionLambda(NavBackStackEntry entry, SaveableStateHolder scope, ComposableLambda content, int flags) {
        this.kind = 0;
        this.entry = entry;
        this.scope = scope;
        this.content = content;
    }

    /**
     * Kind 1 animates the entry, using the scope and the animatable.
     */
    public TransitionLambda(CoroutineScope scope, Animatable animatable, NavBackStackEntry entry) {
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
                // The constant 385 is passed as flags, and the incoming int is read but not used.
                int changed = Q.b_2.updateChangedFlags(385);
                NavBackStackEntry entry = this.entry;
                ComposableLambda lambda = (ComposableLambda) this.content;
                e4.C_2.b(entry, (SaveableStateHolder)this.scope, lambda, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Only the first float is used. Each call launches a new animation and does not
                // cancel earlier ones.
                float floatValue = ((Float)p1).floatValue();
                ((Float)p2).floatValue();
                NavBackStackEntry entry = this.entry;
                Animatable animatable = (Animatable)this.content;
                TransitionAnimation animation = new TransitionAnimation(floatValue, animatable, entry, null);
                b5.E_2.launch((CoroutineScope)this.scope, null, null, animation, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
