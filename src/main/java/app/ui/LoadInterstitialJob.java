package app.ui;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * This is a suspend block with arity 2, matching the scope and continuation that invoke receives.
 */
public final class LoadInterstitialJob extends I4.i implements Q4.e_2 {
	public final Context context;
	public final Q.X_2 adState;
	public LoadInterstitialJob(G4.d_2 continuation, Q.X_2 adState, Context context) {
		super(2, continuation);
		this.context = context;
		this.adState = adState;
	}

	@Override
	public final G4.d_2 create(Object value, G4.d_2 cont) {
		// Copies adState and context into a new instance for each run, so runs do not share a
		// continuation.
		return new LoadInterstitialJob(cont, adState, context);
	}

	@Override
	public final Object invoke(Object scope, Object cont) {
		LoadInterstitialJob job = (LoadInterstitialJob) create((b5.C_2) scope, (G4.d_2) cont);
		C4.q_2 unit = C4.q_2.a;
		// invokeSuspend never suspends, so invoke returns unit as soon as the load request is
		// issued.
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		H4.a_2 coroutine_state = H4.a_2.COROUTINE_SUSPENDED;
		// Rethrows if the incoming result holds a failure, before any ad request is built.
		w2.q_2.T(result);
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialLoadCallback callback = new InterstitialLoadCallback(adState);
		// The load finishes asynchronously, and the outcome reaches adState only through
		// InterstitialLoadCallback.
		InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, callback);
		return C4.q_2.a;
	}
}
