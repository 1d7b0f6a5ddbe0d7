package org.zeroturnaround.javarebel.reporting;

import java.util.Locale;

/**
 * Brings the IDE names that plugins report to one spelling each.
 */
public class StatisticsNormalizationUtil {

  public static String normalizeIdeName(String ide) {
    if (ide == null) {
      return null;
    }
    String name = ide.trim().toLowerCase(Locale.ENGLISH);
    // Checked in this order, so a name containing both "idea" and "eclipse" becomes intellij.
    if (name.contains("intellij") || name.contains("idea")) {
      return "intellij";
    }
    if (name.contains("eclipse")) {
      return "eclipse";
    }
    if (name.contains("netbeans")) {
      return "netbeans";
    }
    // Any other name comes back trimmed and lower-cased.
    return name;
  }
}
