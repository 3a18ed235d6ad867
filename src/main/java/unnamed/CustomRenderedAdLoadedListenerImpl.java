/*
 * Receives a loaded custom-rendered ad from the binder listener and wraps it in a
 * CustomRenderedAdWrapper; keeps the callback given at construction.
 */
package unnamed;

@SdkInternal
public final class CustomRenderedAdLoadedListenerImpl extends CustomRenderedAdLoadedListenerStub {
    private final AdEventCallback listener;

    public CustomRenderedAdLoadedListenerImpl(AdEventCallback listener) {
        this.listener = listener;
    }

    @Override
    final public void onCustomRenderedAdLoaded(CustomRenderedAd customRenderedAd) {
        new CustomRenderedAdWrapper(customRenderedAd);
    }
}
