// Stand-in for the host program's set of command-line argument changes
// (org.zeroturnaround.common.args), which no registry serves: the arguments to add to a command line.
package org.zeroturnaround.common.args;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArgChanges {

  private final List<String> additions = new ArrayList<String>();

  public ArgChanges add(String arg) {
    additions.add(arg);
    return this;
  }

  public boolean hasAdditions() {
    return !additions.isEmpty();
  }

  public List<String> getAdditions() {
    return Collections.unmodifiableList(additions);
  }
}
