// Stand-in for the ads SDK's callback that hears about a loaded custom-rendered ad (compile-only
// binder pieces; nothing calls it, as no ad service exists here).
package unnamed;

public interface AdEventCallback {
}
