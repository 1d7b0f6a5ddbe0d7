package org.zeroturnaround.javarebel.reporting;

import java.util.HashMap;
import java.util.Map;

import org.zeroturnaround.javarebel.preferences.Preferences;

/**
 * Debugger usage counted in preferences since the last stats message that was sent.
 */
public class DebuggerUtil {

  public final static String DEBUGGER_SESSION_COUNT = "debugger.session-count";

  public static Map<String, String> getDebuggerStats(Preferences preferences) {
    Map<String, String> stats = new HashMap<String, String>();
    // Reported as the stored text, and only when the preference exists.
    String count = preferences.get(DEBUGGER_SESSION_COUNT);
    if (count != null) {
      stats.put(DEBUGGER_SESSION_COUNT, count);
    }
    return stats;
  }

  /**
   * The count went out with the stats, so counting starts again.
   */
  public static void notifyStatsSentSuccessfully(Preferences preferences) {
    // Resets only a count that exists; an absent key is not created, so the stats keep leaving it
    // out.
    if (preferences.get(DEBUGGER_SESSION_COUNT) != null) {
      preferences.put(DEBUGGER_SESSION_COUNT, "0");
    }
  }
}
