/*
 * Zero-argument action bound to one context. Kind 0 returns the repository that AppGraph gives for
 * that context. Any other kind starts a RefreshLambda coroutine on a new IO-dispatcher scope and
 * returns Unit at once, without waiting for the refresh.
 */
package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import app.graph.AppGraph;
import app.refresh.RefreshLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Context-bound action chosen by kind. */
public final class ContextActionLambda implements Function0 {
    public final int kind;
    public final Context context;

    public ContextActionLambda(Context context, int kind) { this.kind = kind; this.context = context; }

    @Override
    public Object invoke() {
        Context context = this.context;
        switch(this.kind) {
            case 0: return AppGraph.getRepository(context);
            default: {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // A new scope is created on each call and not kept, so the launched job is tied to
                // no lifecycle and nothing here can cancel it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshLambda(context, null));
                return Unit.INSTANCE;
            }
        }
    }
}
