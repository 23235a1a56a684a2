// Stand-in for OkGo 2.x's com.lzy.okgo.cache.CacheMode: the one cache mode the app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Ask the network; when it fails, answer from the last good reply stored under the cache key. */
    REQUEST_FAILED_READ_CACHE
}
