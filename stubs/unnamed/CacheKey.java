// Compile-only support for TaskManager: a key whose id picks its entry in the lookup map.
package unnamed;

interface CacheKey {

	int getId();
}
