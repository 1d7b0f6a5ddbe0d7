// Stand-in for the host program's handle on the installed licensing core
// (org.zeroturnaround.jrebel.client), which no registry serves. The real core can't be had: this
// one runs the refusing stand-in core (standin.RefusingLicensingCore) from the classes it is
// loaded from.
package org.zeroturnaround.jrebel.client;

import java.io.File;
import java.net.URISyntaxException;

import org.zeroturnaround.jrebel.client.standin.RefusingLicensingCore;

public class JRebel {

  /** The core's interface, run by the given java launcher. */
  public JRebelCoreInterface getCoreInterface(String javaExe) {
    return new JRebelCoreInterface(javaExe, classpathOf(RefusingLicensingCore.class), RefusingLicensingCore.class.getName());
  }

  private static String classpathOf(Class<?> klass) {
    try {
      return new File(klass.getProtectionDomain().getCodeSource().getLocation().toURI()).getAbsolutePath();
    } catch (URISyntaxException e) {
      throw new IllegalStateException(e);
    }
  }
}
