// Stand-in for the host program's view of the running JVM (org.zeroturnaround.common.jvm), which
// no registry serves.
package org.zeroturnaround.common.jvm;

import java.io.File;

public class CurrentJVM {

  /** Path of the java launcher of the JVM this code runs in. */
  public String pathToJavaExe() {
    String exe = System.getProperty("os.name", "").toLowerCase().startsWith("windows") ? "java.exe" : "java";
    return new File(new File(System.getProperty("java.home"), "bin"), exe).getAbsolutePath();
  }
}
