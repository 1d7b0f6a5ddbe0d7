package org.zeroturnaround.javarebel.reporting;

import java.util.HashMap;
import java.util.Map;

import org.zeroturnaround.javarebel.preferences.Preferences;

/**
 * The companion profiler's version as saved in preferences when it is installed.
 */
public class XRebelUtil {

  public final static String XREBEL_VERSION = "xrebel.version";

  public static Map<String, String> getXRebelStats(Preferences preferences) {
    Map<String, String> stats = new HashMap<String, String>();
    String version = preferences.get(XREBEL_VERSION);
    if (version != null) {
      // Read under the preference key but reported under tools.xrebel; no saved version leaves the
      // map empty.
      stats.put("tools.xrebel", version);
    }
    return stats;
  }
}
