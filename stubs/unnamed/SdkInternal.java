// Stand-in for the ads SDK's marker annotation on its internal classes (compile-only binder pieces).
package unnamed;

public @interface SdkInternal {
}
