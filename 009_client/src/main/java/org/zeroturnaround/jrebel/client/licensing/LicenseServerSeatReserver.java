package org.zeroturnaround.jrebel.client.licensing;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.jrebel.client.config.JRebelConfiguration;
import org.zeroturnaround.jrebel.client.logger.Log;
import org.zeroturnaround.jrebel.client.spi.JRebelClientAdapter;

/**
 * When the user prefers a license server (preferred license 1 or 2), reserves a seat on it as the
 * watcher starts, on a daemon thread, and hands the outcome to the watcher in place of its initial
 * loading status.
 */
class LicenseServerSeatReserver {

  private static final Log log = JRebelClientAdapter.getInstance().getLogger(LicenseServerSeatReserver.class);

  static void init() {
    Integer preferred;
    // A configuration that can't be read counts as no preference, so nothing is reserved.
    try {
      preferred = JRebelConfiguration.getDefault().preferredLicense().getValue();
    } catch (Exception e) {
      preferred = null;
    }
    // Only preferences 1 and 2 reserve a seat; anything else returns at once.
    if (preferred == null || (preferred != 1 && preferred != 2)) return;

    // The getter is read on the calling thread; the licensing is asked for on the new thread.
    final LicensingGetter getter = Watcher.licensingGetter();
    Thread thread = new Thread(new Runnable() {
      public void run() {
        JRebelLicensing licensing = getter == null ? null : getter.getLicensing2();
        if (licensing == null) return;
        try {
          Watcher.gotSomeLicensingStatus(licensing.reserveSeat());
        } catch (Licensing.ActivationException e) {
          // A failed reservation is only logged; the watcher keeps the status it had.
          log.debug("seat reservation failed " + e);
        }
      }
    }, "rebel.seat");
    // A daemon thread, so a slow reservation never keeps the JVM running.
    thread.setDaemon(true);
    thread.start();
  }
}
