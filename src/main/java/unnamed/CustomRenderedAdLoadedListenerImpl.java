package unnamed;

@SdkInternal
public final class CustomRenderedAdLoadedListenerImpl extends CustomRenderedAdLoadedListenerStub {
    private final AdEventCallback listener;

    public CustomRenderedAdLoadedListenerImpl(AdEventCallback listener_) {
        this.listener = listener_;
    }

    @Override
    final public void onCustomRenderedAdLoaded(CustomRenderedAd customRenderedAd_) {
        // The wrapper is built and then dropped; the listener field is never called here.
        new CustomRenderedAdWrapper(customRenderedAd_);
    }
}
