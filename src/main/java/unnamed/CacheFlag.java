/*
 * Bit flags for a caching policy; each check tests one bit of an int that may combine both flags.
 */
package unnamed;

public enum CacheFlag {

    NO_CACHE(1),
    NO_STORE(2);
    public final int value;

    CacheFlag(int value) {
        this.value = value;
    }

    public static boolean allowsStore(int cacheFlag) {
        // For example, 3 (both bits set) forbids storing, while 1 allows it.
        return (cacheFlag & NO_STORE.value) == 0;
    }

    public static boolean allowsCache(int cacheFlag) {
        return (cacheFlag & NO_CACHE.value) == 0;
    }
}
