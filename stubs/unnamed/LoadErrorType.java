// Adapter: Universal Image Loader 1.9.5's FailReason.FailType under the app's name.
package unnamed;

public enum LoadErrorType {
    IO_ERROR, DECODING_ERROR, NETWORK_DENIED, OUT_OF_MEMORY, UNKNOWN
}
