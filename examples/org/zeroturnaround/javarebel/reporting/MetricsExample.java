/*
 * Starts a local analytics service, points reporting at it, builds metrics with a console error
 * callback, sends a startup and a reload message for a no-license state, then prints the requests
 * the service got and the saved startup count.
 */
package org.zeroturnaround.javarebel.reporting;

import java.io.File;
import java.nio.file.Files;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.SDKLicenceInfoProvider;
import org.zeroturnaround.javarebel.preferences.Preferences;
import org.zeroturnaround.javarebel.preferences.PreferencesFactory;
import org.zeroturnaround.javarebel.reporting.backend.impl.SegmentIOBackend;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.ReportMessage;
import org.zeroturnaround.javarebel.reporting.model.UserMetadataBuilder;
import org.zeroturnaround.javarebel.reporting.standin.AnalyticsServiceStandIn;

/**
 * Reports a startup and a reload to the loopback analytics stand-in and prints what it received.
 */
public class MetricsExample {

  public static void main(String[] args) throws Exception {
    AnalyticsServiceStandIn service = AnalyticsServiceStandIn.start(0);
    // Set before anything is sent, so the messages go to this service's address.
    System.setProperty(SegmentIOBackend.URL_SETTING, service.getUrl());
    // A new temporary directory each run, so the preferences begin from a fresh folder.
    File base = Files.createTempDirectory("metrics-example").toFile();
    Preferences preferences = PreferencesFactory.getInstance(base);

    Metrics metrics = MetricsBuilder.getInstance(preferences, new MetricsExecutor(2, 1000L, 0L),
        new UserMetadataBuilder().setRebelUser(System.getProperty("user.name")).build(),
        new JRebelMetadata("example-core", "0.0", null))
        .addGlobalErrorCallback(new MessagingErrorCallback() {
          // Called for a message that could not be sent; it only prints the message name and the
          // exception.
          public void callback(ReportMessage message, Exception e) {
            System.out.println("Could not send " + message.getName() + ": " + e);
          }
        })
        .build();

    // The licence state the host stand-in reports: no licence.
    SDKLicenceInfoProvider licence = new SDKLicenceInfoProvider() {
      public Licensing.SDKLicenseInfo getLicenceInfo() {
        return new Licensing.NoLicense();
      }
    };
    metrics.sendStartupMessage(licence);
    metrics.sendReloadMessage(licence);

    // Waits for two requests, one per message sent, within a limit of 15000.
    for (AnalyticsServiceStandIn.Received request : service.await(2, 15000)) {
      System.out.println(request);
    }
    // Reads back the preference key "last-startup-count" after the sends.
    System.out.println("Startup count saved: " + preferences.get("last-startup-count"));
    service.stop();
  }
}
