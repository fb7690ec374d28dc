package app.nav;

import C4.Unit;
import Q4.Function0;
import android.content.Context;
import app.graph.AppGraph;
import app.refresh.RefreshLambda;
import i5.CoroutineDispatcher;

/** Context-bound action chosen by kind. */
public final class ContextActionLambda implements Function0 {
    public final int kind;
    public final Context context;

    public ContextActionLambda(Context context, int kind) { this.kind = kind; this.context = context; }

    @Override
    public Object invoke() {
        Context context = this.context;
        switch(this.kind) {
            // Kind 0 returns the repository instead of Unit.
            case 0: return AppGraph.getRepository(context);
            default: {
                CoroutineDispatcher dispatcher = b5.P_2.a;
                // Other kinds start a refresh in a new scope and return at once, and the job is
                // not kept.
                b5.E_2.launch(b5.E_2.c(i5.d_2.c), null, null, new RefreshLambda(context, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
