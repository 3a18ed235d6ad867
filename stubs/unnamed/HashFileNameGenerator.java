// Adapter: Universal Image Loader 1.9.5's hash-code file name generator under the app's name.
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class HashFileNameGenerator extends HashCodeFileNameGenerator {
}
