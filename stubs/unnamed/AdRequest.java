// Stand-in for the ads SDK's ad request: no ad service, so it carries nothing.
package unnamed;

public final class AdRequest {
}
