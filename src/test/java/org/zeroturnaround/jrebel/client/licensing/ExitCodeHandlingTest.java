/*
 * Checks how JRebelLicensingCLI turns what the licensing process hands back into exceptions and
 * status objects. Each CLI comes from StandIns.cliAnswering, given either an exit code with a
 * serialized answer or a function from the command to a BinExecResult. The registration server is
 * started once for the class. Before every test, rebel.base points at a new temporary folder.
 */
package org.zeroturnaround.jrebel.client.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.zeroturnaround.common.exec.SafeExec;
import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.jrebel.client.standin.RefusedLicenseInfo;

/** How exit codes and serialized answers of the licensing process are read back. */
public class ExitCodeHandlingTest {

  @Rule
  public TemporaryFolder base = new TemporaryFolder();

  @BeforeClass
  public static void startRegistration() throws Exception {
    StandIns.startRegistrationServer();
  }

  @Before
  public void setUp() {
    System.setProperty("rebel.base", base.getRoot().getAbsolutePath());
  }

  @Test
  public void brokenAnswersBecomeCliExceptions() throws Exception {
    // Exit code 0 with no answer gives the empty-result message, and fault code 0 is kept.
    assertCliFailure(StandIns.cliAnswering(0, null), 0, "Empty result from licensing API call: goOnline");
    // Exit code 1 with no output: the process's error text "core failed" becomes the message.
    assertCliFailure(StandIns.cliAnswering(cmd -> new SafeExec.BinExecResult(1, new byte[0], "core failed")), 1, "core failed");
    // Exit code 2 must carry an exception. A String answer is reported with its class name.
    assertCliFailure(StandIns.cliAnswering(2, "no exception"), 2,
        "Expected exception from licensing API call: goOnline, but got java.lang.String");
    // An exit code outside the known ones is reported with that code as the fault code.
    assertCliFailure(StandIns.cliAnswering(7, null), 7, "Invalid error code (7) from licensing API call: goOnline");
    // An IOException while running the command gives fault code -1.
    assertCliFailure(StandIns.cliAnswering(cmd -> { throw new IOException("gone"); }), -1, "Error communicating with licensing API");
  }

  /**
   * goOnline must throw an ActivationException that is also a JRebelLicensingCLIException, with
   * exactly the given fault code and message.
   */
  private static void assertCliFailure(JRebelLicensingCLI cli, int faultCode, String message) {
    try {
      cli.goOnline();
      fail();
    } catch (Licensing.ActivationException e) {
      assertTrue(e instanceof JRebelLicensingCLIException);
      assertEquals(faultCode, e.getFaultCode());
      assertEquals(message, e.getMessage());
    }
  }

  @Test
  public void expiredLicenseKeepsItsInfo() throws Exception {
    RefusedLicenseInfo info = new RefusedLicenseInfo("expired");
    // The status gets a fixed text about the expired license, while the license object keeps its
    // own error message, "expired".
    LicensingStatus status = StandIns.cliAnswering(2, new Licensing.ExpiredLicenseException(5, info, "expired")).getLicensingStatus();
    assertEquals("Your JRebel license has expired!", status.getErrorMessage());
    assertEquals("expired", status.getLicense().getErrorMessage());
  }

  @Test
  public void statusFaultsBecomeActivationStatusOrBreakTheContract() throws Exception {
    // Fault 13 becomes a timeout activation status that keeps the exception's message.
    LicensingStatus timeout = StandIns.cliAnswering(2, new Licensing.ActivationException(13, null, "timed out")).getLicensingStatus();
    assertTrue(timeout.getActivationStatus().isTimeout());
    assertEquals("timed out", timeout.getActivationStatus().getMessage());
    try {
      // Any other fault, here 5, makes getLicensingStatus throw a RuntimeException instead of
      // returning a status.
      StandIns.cliAnswering(2, new Licensing.ActivationException(5, null, "other")).getLicensingStatus();
      fail();
    } catch (RuntimeException e) {
      assertEquals("Invalid exception from licensing API", e.getMessage());
    }
  }

  @Test
  public void pendingStatusFoldsUnknownFaults() throws Exception {
    // In getActivationStatus, fault 16 means activated, and an unknown fault such as 5 is folded
    // into a pending status that keeps its message.
    assertTrue(StandIns.cliAnswering(2, new Licensing.ActivationException(16, null, "done")).getActivationStatus().getActivationStatus().isActivated());
    ActivationStatus folded = StandIns.cliAnswering(2, new Licensing.ActivationException(5, null, "odd")).getActivationStatus().getActivationStatus();
    assertTrue(folded.isPending());
    assertEquals("odd", folded.getMessage());
  }

  @Test
  public void trialDateAndTraceComeInFault19() throws Exception {
    JRebelLicensingCLI cli = StandIns.cliAnswering(2, new Licensing.ActivationException(19, null, "ff"));
    // With fault 19, the message ff gives a trial end date of 255 ms and a footstep flag of TRUE.
    // Another fault, here 3, leaves the flag null.
    assertEquals(255L, cli.getFoundTrialLicenseEndDate().getTimeInMillis());
    assertSame(Boolean.TRUE, cli.isTrialFootstepDetected());
    assertNull(StandIns.cliAnswering(2, new Licensing.ActivationException(3, null, "x")).isTrialFootstepDetected());
  }

  @Test
  public void seatWithoutMessageGetsTheFixedText() throws Exception {
    // A refused seat whose info has no message gets the fixed text instead.
    LicensingStatus seat = StandIns.cliAnswering(0, new RefusedLicenseInfo(null)).reserveSeat();
    assertEquals("Could not get a seat from License Server", seat.getErrorMessage());
  }
}
