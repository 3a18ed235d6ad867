/*
 * A callback with one method, called when a slide gesture completes.
 */
package unnamed;

public interface UnlockCallback {
    void onSlideComplete();
}
