// Adapter: the Universal Image Loader 1.9.5 ImageScaleType the app names.
package unnamed;

public enum ScaleType {
    EXACTLY
}
