package org.zeroturnaround.javarebel.reporting;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Tells what kind of machine the JVM runs in.
 */
public class VMUtil {

  public static boolean runsInDocker() {
    // The marker file is the quick check; otherwise process 1's cgroup list is searched.
    if (new File("/.dockerenv").exists()) {
      return true;
    }
    try {
      return new String(Files.readAllBytes(new File("/proc/1/cgroup").toPath()), StandardCharsets.UTF_8).contains("docker");
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * A Vagrant box shares the project folder as /vagrant and logs in as user vagrant.
   */
  public static boolean isVagrantDetected() {
    return new File("/vagrant").isDirectory() || "vagrant".equals(System.getProperty("user.name"));
  }
}
