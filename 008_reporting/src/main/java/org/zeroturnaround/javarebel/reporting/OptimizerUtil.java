package org.zeroturnaround.javarebel.reporting;

/**
 * Versions of the IDE optimizer plugins, as the IDE passes them in system properties; null when
 * not installed.
 */
public class OptimizerUtil {

  /**
   * Read at each call, so a property set later is seen.
   */
  public static String getEclipseOptimizerVersion() {
    return System.getProperty("rebel.env.ide.optimizer.eclipse");
  }

  public static String getIntellijOptimizerVersion() {
    return System.getProperty("rebel.env.ide.optimizer.intellij");
  }
}
