package unnamed;

/**
 * Stand-in of the cross-promotion library's app entry (no promotion service here): the label the
 * settings screen shows on a promoted-app button.
 */
public class AppInfo {
	public String label;
}
