package app.ui;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * This is a suspend block with arity 2, matching the scope and continuation that invoke receives.
 */
public final class LoadInterstitialJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Context context;
	public final MutableState adState;
	public LoadInterstitialJob(Continuation continuation, MutableState adState, Context context) {
		super(2, continuation);
		this.context = context;
		this.adState = adState;
	}

	@Override
	public final Continuation create(Object value, Continuation cont) {
		// Copies adState and context into a new instance for each run, so runs do not share a
		// continuation.
		return new LoadInterstitialJob(cont, adState, context);
	}

	@Override
	public final Object invoke(Object scope, Object cont) {
		LoadInterstitialJob job = (LoadInterstitialJob) create((CoroutineScope) scope, (Continuation) cont);
		Unit unit = Unit.INSTANCE;
		// invokeSuspend never suspends, so invoke returns unit as soon as the load request is
		// issued.
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutine_state = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the incoming result holds a failure, before any ad request is built.
		ResultKt.throwOnFailure(result);
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialLoadCallback callback = new InterstitialLoadCallback(adState);
		// The load finishes asynchronously, and the outcome reaches adState only through
		// InterstitialLoadCallback.
		InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, callback);
		return Unit.INSTANCE;
	}
}
