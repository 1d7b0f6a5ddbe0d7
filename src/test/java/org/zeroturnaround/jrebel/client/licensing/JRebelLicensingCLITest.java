/*
 * Runs each licensing command of a real JRebelLicensingCLI, built on new JRebel(), against the
 * refusing core that the class comment describes, and checks what it reads back. The registration
 * server is started once for the class. Before each test, rebel.base points at a new temporary
 * folder, and then the CLI is built. The Timeout rule gives every test 30 seconds.
 */
package org.zeroturnaround.jrebel.client.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;
import org.zeroturnaround.common.Either;
import org.zeroturnaround.common.exec.SafeExec;
import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.jrebel.client.JRebel;
import org.zeroturnaround.jrebel.client.JRebelCoreInterface;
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
    // The license object carries the core's own NO_LICENSE text, while the status has a fixed
    // message of its own.
    assertEquals(RefusingLicensingCore.NO_LICENSE, status.getLicense().getErrorMessage());
  }

  @Test
  public void tokenGoesToTheCoreAndItsRefusalComesBack() {
    final List<String> sent = new ArrayList<String>();
    // Wraps the core interface so that every VM argument and command argument is recorded before
    // the call goes on to the real core.
    cli = new JRebelLicensingCLI(new JRebel() {
      @Override
      public JRebelCoreInterface getCoreInterface(String javaExe) {
        final JRebelCoreInterface core = super.getCoreInterface(javaExe);
        return new JRebelCoreInterface(javaExe, "", "") {
          @Override
          public SafeExec.BinExecResult executeLicensingCommand(String[] vmArgs, String cmd, String arg1, String arg2) throws IOException {
            sent.addAll(Arrays.asList(vmArgs));
            sent.addAll(Arrays.asList(cmd, arg1, arg2));
            return core.executeLicensingCommand(vmArgs, cmd, arg1, arg2);
          }
        };
      }
    });
    Either<String, Licensing.SDKLicenseInfo> token = cli.activateLicenseToken("tok\r\nen", "user@example.com");
    assertEquals(RefusingLicensingCore.REFUSED, token.getLeft());
    // The last three entries are the command and its two arguments. The token tok\r\nen arrives as
    // token, so the CR and LF were removed before it was sent.
    assertEquals(Arrays.asList("activateFromKey", "token", "user@example.com"), sent.subList(sent.size() - 3, sent.size()));
    // The core writes its log under the configuration folder, never into the answer on its output.
    assertTrue(sent.toString(), sent.contains("-Drebel.base=" + base.getRoot().getAbsolutePath()));
    assertTrue(sent.toString(), sent.contains("-Drebel.log.stdout=false"));
  }

  @Test
  public void unsetRegistrationAddressIsReportedAsEmpty() {
    // clearProperty returns the previous value, so it can be put back in finally.
    String address = System.clearProperty("rebel.trial.registration.url");
    try {
      // The static caches are reset so that the now-missing registration address is read again;
      // they are reset once more after the address is restored.
      JRebelLicensingCLI.resetStaticCaches();
      assertFalse(cli.isTrialRegistrationAvailable());
      Either<String, Licensing.SDKLicenseInfo> trial = cli.registerTrial(
          new TrialRegistrationFormData("Ada", "Example", "ada@example.com", "test"));
      // Registering without an address fails with a message that mentions the empty URL, instead
      // of calling any server.
      assertTrue(trial.getLeft(), trial.getLeft().contains("Empty URL"));
    } finally {
      System.setProperty("rebel.trial.registration.url", address);
      JRebelLicensingCLI.resetStaticCaches();
    }
  }

  @Test
  public void noTrialTraceAndNoTrialEndDate() {
    // With no trial trace, the flag is Boolean.FALSE rather than null, and there is no end date.
    assertEquals(Boolean.FALSE, cli.isTrialFootstepDetected());
    assertNull(cli.getFoundTrialLicenseEndDate());
  }

  @Test
  public void pendingActivationRefusalIsFoldedIntoPending() {
    // The core's refusal of the activation status is not an error here; it becomes a pending
    // status that carries the REFUSED text.
    ActivationStatus status = cli.getActivationStatus().getActivationStatus();
    assertTrue(status.isPending());
    assertEquals(RefusingLicensingCore.REFUSED, status.getMessage());
  }

  @Test
  public void trialRegistrationIsRefusedByTheServer() {
    // Resetting the caches makes availability be read again from the address the class setup
    // provided.
    JRebelLicensingCLI.resetStaticCaches();
    assertTrue(cli.isTrialRegistrationAvailable());
    Either<String, Licensing.SDKLicenseInfo> trial = cli.registerTrial(
        new TrialRegistrationFormData("Ada", "Example", "ada@example.com", "test"));
    // The registration server's refusal comes back as the error side of the result, with the
    // server's status -1 in its text.
    assertTrue(trial.getLeft(), trial.getLeft().contains("\"status\":-1"));
  }
}
