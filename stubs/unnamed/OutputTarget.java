// Compile-only support for ImageStore: where a saved stream reports to (no member is called).
package unnamed;

public interface OutputTarget {
}
