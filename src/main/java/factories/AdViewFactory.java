package factories;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function1;

/**
 * AndroidView factory of the ad banner (kind 7): an AdView of the given size for the app's banner
 * ad unit.
 */
public final class AdViewFactory implements Function1<Context, AdView> {
    public final int kind;
    public final Context context;
    public final AdSize adSize;

    public AdViewFactory(int kind, Context context, AdSize adSize) {
        this.kind = kind;
        this.context = context;
        this.adSize = adSize;
    }

    /**
     * Built on the context AndroidView supplies when it creates the view.
     */
    @Override
    public AdView invoke(Context viewContext) {
        AdView adView = new AdView(viewContext);
        // Size and unit id are set before any ad request, since an AdView takes each only once and
        // before loading.
        adView.setAdSize(adSize);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        return adView;
    }
}
