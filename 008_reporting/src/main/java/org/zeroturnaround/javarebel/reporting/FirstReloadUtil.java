/*
 * Builds property maps for outgoing report messages, adding the minutes between the stored install
 * timestamp and the first recorded reload. The stats and reload variants pass a preference key
 * that marks the value as sent, so each reports it once. The identity variant passes no key and
 * adds the value on every call when both times exist.
 */
package org.zeroturnaround.javarebel.reporting;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.zeroturnaround.javarebel.MetricsStatisticsFactory;
import org.zeroturnaround.javarebel.preferences.Preferences;

public class FirstReloadUtil {

  /**
   * Preference key for the install time as a millisecond count in a string; it is parsed with
   * Long.valueOf and subtracted from the first reload time.
   */
  public final static String JREBEL_INSTALL_TIMESTAMP = "rebel.first.install.timestamp";
  public final static String STATS_MESSAGE_HAS_SENT_TIME_TO_RELOAD = "stats.message.has.sent.time.to.reload";
  public final static String RELOAD_MESSAGE_HAS_SENT_TIME_TO_RELOAD = "reload.message.has.sent.time.to.reload";
  public final static String TIME_TO_RELOAD_MINUTES = "time-to-reload-minutes";

  public static Map<String, String> createPropertiesForStatsMessage(Preferences preferences) {
    Map<String, String> properties = new HashMap<String, String>();
    addTimeToReload(preferences, properties, STATS_MESSAGE_HAS_SENT_TIME_TO_RELOAD);
    return properties;
  }

  public static Map<String, String> createPropertiesForReloadMessage(Preferences preferences) {
    Map<String, String> properties = new HashMap<String, String>();
    addTimeToReload(preferences, properties, RELOAD_MESSAGE_HAS_SENT_TIME_TO_RELOAD);
    return properties;
  }

  public static Map<String, String> createPropertiesForIdentityMessage(Preferences preferences) {
    Map<String, String> properties = new HashMap<String, String>();
    addTimeToReload(preferences, properties);
    return properties;
  }

  private static void addTimeToReload(Preferences preferences, Map<String, String> properties) {
    addTimeToReload(preferences, properties, null);
  }

  private static long getFirstReload() {
    return MetricsStatisticsFactory.getInstance().getFirstSavedRedeploy();
  }

  private static boolean hasAlreadySentTimeToReload(Preferences preferences, String key) {
    return getBooleanValueOr(preferences, key, false);
  }

  /**
   * A stored value other than "true" (ignoring case) reads as false; only an absent key yields the
   * default.
   */
  private static boolean getBooleanValueOr(Preferences preferences, String key, boolean defaultValue) {
    String value = preferences.get(key);
    if (value != null) {
      return Boolean.valueOf(value);
    }
    return defaultValue;
  }

  /**
   * Adds the value only if a first reload was recorded (non-zero), an install timestamp is stored,
   * and the check key is null or not yet "true". For example, install 1,000,000 and reload
   * 1,180,000 give a delta of 180,000 ms, written as "3".
   */
  private static void addTimeToReload(Preferences preferences, Map<String, String> properties, String prefsCheckKey) {
    long firstReload = getFirstReload();
    String ideTimestampStr = preferences.get(JREBEL_INSTALL_TIMESTAMP);
    if (firstReload != 0 // first reload did occur
        && ideTimestampStr != null // IDE timestamp was saved on JRebel installation
        && (prefsCheckKey == null || !hasAlreadySentTimeToReload(preferences, prefsCheckKey)) // if checking is required, then message should not have been sent
    ) {
      // A stored timestamp that is not a number makes Long.valueOf throw NumberFormatException out
      // of every create method.
      long ideTimestamp = Long.valueOf(ideTimestampStr);
      long reload = getFirstReload();
      long delta = reload - ideTimestamp;
      if (delta > 0) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(delta);
        properties.put(TIME_TO_RELOAD_MINUTES, Long.toString(minutes));
      }
      if (prefsCheckKey != null) {
        // The key is marked even when the delta was not positive and nothing was added, so that
        // case is not evaluated again for this key.
        preferences.put(prefsCheckKey, Boolean.toString(true));
      }
    }
  }

}
