// Stand-in for the host program's argument store over a list of strings
// (org.zeroturnaround.common.args.store), which no registry serves.
package org.zeroturnaround.common.args.store;

import java.util.ArrayList;
import java.util.List;

import org.zeroturnaround.common.args.ArgChanges;
import org.zeroturnaround.common.args.ArgFormatter;

public class StringListArgStore {

  private final List<String> args;
  private final ArgFormatter formatter;

  public StringListArgStore(List<String> args, ArgFormatter formatter) {
    this.args = args;
    this.formatter = formatter;
  }

  /** The stored arguments with the additions appended, leaving the store itself as it is. */
  public List<String> preview(ArgChanges changes) {
    List<String> result = new ArrayList<String>(args);
    for (String addition : changes.getAdditions()) {
      result.add(formatter.format(addition));
    }
    return result;
  }
}
