// Stand-in for the host program's common helpers (org.zeroturnaround.jrebel.client.common), which
// no registry serves.
package org.zeroturnaround.jrebel.client.common;

import java.io.File;

public class JRebelCommon {

  /** The per-user folder that holds the preferences: .rebel in the user's home. */
  public static File getUserHomeDir() {
    return new File(System.getProperty("user.home"), ".rebel");
  }
}
