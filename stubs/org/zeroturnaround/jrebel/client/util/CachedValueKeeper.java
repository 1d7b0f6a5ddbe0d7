// Stand-in for the host program's value cache (org.zeroturnaround.jrebel.client.util), which no
// registry serves: keeps a loaded value for a time, then loads it again.
package org.zeroturnaround.jrebel.client.util;

import java.util.concurrent.Callable;

public class CachedValueKeeper<T> {

  private final long ttlMillis;
  private final boolean cacheFailures;
  private final Callable<T> loader;

  private boolean loaded;
  private long loadedAt;
  private T value;
  private Exception failure;

  /**
   * @param cacheFailures whether a failed load is kept (and thrown again) for the same time as a
   *                      value; when false the next call loads again
   */
  public CachedValueKeeper(long ttlMillis, boolean cacheFailures, Callable<T> loader) {
    this.ttlMillis = ttlMillis;
    this.cacheFailures = cacheFailures;
    this.loader = loader;
  }

  /** Concurrent callers wait for one load instead of starting their own. */
  public synchronized T get() throws Exception {
    if (!loaded || System.currentTimeMillis() - loadedAt > ttlMillis) {
      try {
        value = loader.call();
        failure = null;
      } catch (Exception e) {
        if (!cacheFailures) throw e;
        value = null;
        failure = e;
      }
      loaded = true;
      loadedAt = System.currentTimeMillis();
    }
    if (failure != null) throw failure;
    return value;
  }

  public synchronized void reset() {
    loaded = false;
    value = null;
    failure = null;
  }
}
