// Stand-in for the hosting reload agent's Preferences store, which no registry serves: string
// values under string keys. Only the members its callers use.
package org.zeroturnaround.javarebel.preferences;

public interface Preferences {

  /** The value under key, or null. */
  String get(String key);

  /** The value under key, or defaultValue when there is none. */
  String get(String key, String defaultValue);

  void put(String key, String value);
}
