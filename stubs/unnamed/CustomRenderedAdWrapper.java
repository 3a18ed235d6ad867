// Stand-in for the ads SDK's public wrapper around a custom-rendered ad (compile-only binder
// pieces).
package unnamed;

public final class CustomRenderedAdWrapper {

	private final CustomRenderedAd ad;

	public CustomRenderedAdWrapper(CustomRenderedAd ad) {
		this.ad = ad;
	}
}
