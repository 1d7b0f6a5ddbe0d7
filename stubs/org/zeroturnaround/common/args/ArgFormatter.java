// Stand-in for the host program's argument formatter (org.zeroturnaround.common.args), which no
// registry serves: turns an argument into the form it takes on a command line.
package org.zeroturnaround.common.args;

public interface ArgFormatter {

  /** Leaves every argument as it is. */
  ArgFormatter ID = new ArgFormatter() {
    public String format(String arg) {
      return arg;
    }
  };

  String format(String arg);
}
