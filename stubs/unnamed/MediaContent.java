// Stand-in for the ads SDK's media content of a rendered ad (compile-only binder pieces).
package unnamed;

public interface MediaContent {
}
