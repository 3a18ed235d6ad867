// Stand-in for the ads SDK's ad request builder.
package unnamed;

public final class AdRequestBuilder {

	public AdRequest build() {
		return new AdRequest();
	}
}
