// Stand-in for the licensing core, which can't be had. Run in a child JVM as
// "RefusingLicensingCore <command> <arg1> <arg2>", it answers the way the client reads the core:
// exit code 0 with one serialized license on standard output, exit code 2 with one serialized
// ActivationException, exit code 1 with the error text on standard error. It ALWAYS REFUSES: no
// command ever yields a valid license, and no key is read or made.
package org.zeroturnaround.jrebel.client.standin;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import org.zeroturnaround.javarebel.Licensing;

public class RefusingLicensingCore {

  /** Fault code of every refused command. */
  public static final int FAULT_REFUSED = 1;
  /** Fault code that tells there is no trial end date. */
  public static final int FAULT_NO_TRIAL_DATE = 11;

  public static final String NO_LICENSE = "UNABLE TO INITIALIZE LICENSING - NO LICENSE FOUND";
  public static final String NO_SEAT = "No license server can be reached to give a seat";
  public static final String REFUSED = "Refused: no license can be granted by this licensing core";

  public static void main(String[] args) throws IOException {
    String cmd = args.length > 0 ? args[0] : "";
    switch (cmd) {
      case "getCurrentLicense":
        answer(0, new RefusedLicenseInfo(NO_LICENSE));
        break;
      case "reserveSeat":
        answer(0, new RefusedLicenseInfo(NO_SEAT));
        break;
      case "wasLiliHere":
        // No earlier trial left a trace here.
        answer(0, new RefusedLicenseInfo(NO_LICENSE));
        break;
      case "getTrialUntil":
        answer(2, new Licensing.ActivationException(FAULT_NO_TRIAL_DATE, null, "No trial license found"));
        break;
      case "activateFromKey":
      case "activateFromFile":
      case "goOffline":
      case "goOnline":
      case "getPendingStatus":
      case "sendActivationMessage":
        answer(2, new Licensing.ActivationException(FAULT_REFUSED, null, REFUSED));
        break;
      default:
        System.err.print("Unknown licensing command: " + cmd);
        System.exit(1);
    }
  }

  private static void answer(int exitCode, Object result) throws IOException {
    OutputStream out = System.out;
    ObjectOutputStream objects = new ObjectOutputStream(out);
    objects.writeObject(result);
    objects.flush();
    out.flush();
    System.exit(exitCode);
  }
}
