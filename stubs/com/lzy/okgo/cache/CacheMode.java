// Stand-in for OkGo 2.x's com.lzy.okgo.cache.CacheMode: the cache modes the app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Ask the network only; nothing is stored or read back. */
    NO_CACHE,
    /** Ask the network; when it fails, answer from the last good reply stored under the cache key. */
    REQUEST_FAILED_READ_CACHE
}
