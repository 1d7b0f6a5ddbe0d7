// Stand-in for the host program's interface to the licensing core (org.zeroturnaround.jrebel.client),
// which no registry serves: runs one licensing command in a child JVM of the core and hands back
// its exit code, standard output (the serialized result) and error output.
package org.zeroturnaround.jrebel.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zeroturnaround.common.exec.SafeExec;

public class JRebelCoreInterface {

  private static final long TIMEOUT_MILLIS = 60 * 1000;

  private final String javaExe;
  private final String classpath;
  private final String mainClass;

  public JRebelCoreInterface(String javaExe, String classpath, String mainClass) {
    this.javaExe = javaExe;
    this.classpath = classpath;
    this.mainClass = mainClass;
  }

  public SafeExec.BinExecResult executeLicensingCommand(String[] vmArgs, String cmd, String arg1, String arg2) throws IOException {
    List<String> command = new ArrayList<String>();
    command.add(javaExe);
    command.addAll(Arrays.asList(vmArgs));
    command.add("-cp");
    command.add(classpath);
    command.add(mainClass);
    command.add(cmd);
    command.add(arg1);
    command.add(arg2);
    return SafeExec.execBinary(command, TIMEOUT_MILLIS);
  }
}
