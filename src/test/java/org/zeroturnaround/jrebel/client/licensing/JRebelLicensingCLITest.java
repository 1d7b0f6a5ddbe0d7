package org.zeroturnaround.jrebel.client.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;
import org.zeroturnaround.common.Either;
import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.jrebel.client.JRebel;
import org.zeroturnaround.jrebel.client.standin.RefusingLicensingCore;

/** Each licensing command run in the child JVM of the refusing stand-in core, read back. */
public class JRebelLicensingCLITest {

  @Rule
  public TemporaryFolder base = new TemporaryFolder();

  @Rule
  public Timeout timeout = Timeout.seconds(30);

  private JRebelLicensingCLI cli;

  @BeforeClass
  public static void startRegistration() throws Exception {
    StandIns.startRegistrationServer();
  }

  @Before
  public void setUp() {
    System.setProperty("rebel.base", base.getRoot().getAbsolutePath());
    cli = new JRebelLicensingCLI(new JRebel());
  }

  @Test
  public void statusTellsThereIsNoValidLicense() {
    LicensingStatus status = cli.getLicensingStatus();
    assertFalse(status.isValid());
    assertEquals("You do not have a valid license!", status.getErrorMessage());
    assertEquals(RefusingLicensingCore.NO_LICENSE, status.getLicense().getErrorMessage());
  }

  @Test
  public void activationsAreRefused() {
    Either<String, Licensing.SDKLicenseInfo> token = cli.activateLicenseToken("token", "user@example.com");
    assertEquals(RefusingLicensingCore.REFUSED, token.getLeft());
    Either<String, Licensing.SDKLicenseInfo> file = cli.activateLicenseFile(new File(base.getRoot(), "license.lic"));
    assertEquals(RefusingLicensingCore.REFUSED, file.getLeft());
  }

  @Test
  public void goingOfflineAndOnlineIsRefused() {
    try {
      cli.goOffline(7);
      fail();
    } catch (Licensing.ActivationException e) {
      assertEquals(RefusingLicensingCore.FAULT_REFUSED, e.getFaultCode());
    }
    try {
      cli.goOnline();
      fail();
    } catch (Licensing.ActivationException e) {
      assertEquals(RefusingLicensingCore.FAULT_REFUSED, e.getFaultCode());
    }
  }

  @Test
  public void seatIsRefused() throws Exception {
    LicensingStatus seat = cli.reserveSeat();
    assertFalse(seat.hasLicense());
    assertNull(seat.getLicense());
    assertEquals(RefusingLicensingCore.NO_SEAT, seat.getErrorMessage());
  }

  @Test
  public void noTrialTraceAndNoTrialEndDate() {
    assertEquals(Boolean.FALSE, cli.isTrialFootstepDetected());
    assertNull(cli.getFoundTrialLicenseEndDate());
  }

  @Test
  public void pendingActivationRefusalIsFoldedIntoPending() {
    ActivationStatus status = cli.getActivationStatus().getActivationStatus();
    assertTrue(status.isPending());
    assertEquals(RefusingLicensingCore.REFUSED, status.getMessage());
  }

  @Test
  public void trialRegistrationIsRefusedByTheServer() {
    JRebelLicensingCLI.resetStaticCaches();
    assertTrue(cli.isTrialRegistrationAvailable());
    Either<String, Licensing.SDKLicenseInfo> trial = cli.registerTrial(
        new TrialRegistrationFormData("Ada", "Example", "ada@example.com", "test"));
    assertTrue(trial.getLeft(), trial.getLeft().contains("\"status\":-1"));
  }
}
