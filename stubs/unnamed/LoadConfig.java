// Compile-only support for DispatchRunnable: the configuration a LoadDispatcher carries.
package unnamed;

final class LoadConfig {
}
