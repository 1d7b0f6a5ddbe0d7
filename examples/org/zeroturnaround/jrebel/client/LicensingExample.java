package org.zeroturnaround.jrebel.client;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.zeroturnaround.common.Either;
import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.jrebel.client.licensing.JRebelLicensing;
import org.zeroturnaround.jrebel.client.licensing.JRebelLicensingCLI;
import org.zeroturnaround.jrebel.client.licensing.LicensingStatus;
import org.zeroturnaround.jrebel.client.licensing.TrialRegistrationFormData;
import org.zeroturnaround.jrebel.client.licensing.Watcher;
import org.zeroturnaround.jrebel.client.logger.Log;
import org.zeroturnaround.jrebel.client.standin.RefusingTrialRegistrationServer;

/**
 * The licensing client as a plugin drives it, against the stand-ins that always refuse: the
 * licensing core run in a child JVM and a loopback trial registration server. Asks the status,
 * tries a token activation and a trial registration, prints the refusals, and shows the watcher
 * telling a listener. The configuration folder (rebel.base) is a new temporary folder unless set;
 * the plugin log (level rebel.ide.log, debug unless set) is written there.
 */
public class LicensingExample {

  public static void main(String[] args) throws Exception {
    // Only filled in when not given, so a -Drebel.base on the command line wins.
    if (System.getProperty("rebel.base") == null) {
      System.setProperty("rebel.base", Files.createTempDirectory("rebel-base").toString());
    }
    if (System.getProperty("rebel.ide.log") == null) {
      System.setProperty("rebel.ide.log", "debug");
    }
    // Comes after both properties are set, so the log goes to that folder at that level.
    Log.init(Log.Product.INTELLIJ);

    RefusingTrialRegistrationServer registration = new RefusingTrialRegistrationServer(0);
    // With the argument "unset" the registration address stays unset.
    if (args.length == 0 || !args[0].equals("unset")) {
      System.setProperty("rebel.trial.registration.url", registration.getUrl());
    }
    try {
      // The plugin starts watching before its licensing is ready.
      final AtomicReference<JRebelLicensing> licensing = new AtomicReference<JRebelLicensing>();
      // The watcher gets a supplier rather than the licensing itself. The reference is still empty
      // here and is read later, which lets watching start first.
      Watcher.init(licensing::get);
      // Counts down on the first change the listener is told about.
      final CountDownLatch told = new CountDownLatch(1);
      Watcher.listenForLicenseChange(new Watcher.Listener() {
        public void licenseStatusChanged(LicensingStatus newStatus) {
          System.out.println("watcher told the listener: " + newStatus);
          told.countDown();
        }
      });

      JRebelLicensingCLI cli = new JRebelLicensingCLI(new JRebel());
      // From here the supplier hands the watcher this client.
      licensing.set(cli);

      LicensingStatus status = cli.getLicensingStatus();
      System.out.println("status: valid=" + status.isValid() + ", message: " + status.getErrorMessage());
      // Waits up to 10 seconds and prints false if no change was reported, rather than failing.
      System.out.println("listener told: " + told.await(10, TimeUnit.SECONDS));

      Either<String, Licensing.SDKLicenseInfo> token = cli.activateLicenseToken("example-token", "user@example.com");
      // The left side holds the refusal text and the right side a licence.
      System.out.println("token activation refused: " + (token.isLeft() ? token.getLeft() : "valid=" + token.getRight().isValid()));

      System.out.println("trial registration available: " + cli.isTrialRegistrationAvailable());
      Either<String, Licensing.SDKLicenseInfo> trial = cli.registerTrial(
          new TrialRegistrationFormData("Ada", "Example", "ada@example.com", "example"));
      System.out.println("trial registration refused: " + (trial.isLeft() ? trial.getLeft() : "valid=" + trial.getRight().isValid()));

      System.out.println("log written to " + new File(System.getProperty("rebel.base"), "jrebel-intellij.log"));
    } finally {
      // Runs even when a step above throws, so the watcher and the server are always shut down.
      Watcher.dispose();
      registration.stop();
    }
  }
}
