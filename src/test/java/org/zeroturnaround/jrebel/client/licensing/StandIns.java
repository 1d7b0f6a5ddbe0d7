package org.zeroturnaround.jrebel.client.licensing;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.zeroturnaround.common.exec.SafeExec;
import org.zeroturnaround.jrebel.client.JRebel;
import org.zeroturnaround.jrebel.client.JRebelCoreInterface;
import org.zeroturnaround.jrebel.client.standin.RefusingTrialRegistrationServer;

/** What the licensing tests share: the registration stand-in and cores answering as told. */
final class StandIns {

  /**
   * Shared by all test classes in the JVM. It is started once and never stopped.
   */
  private static RefusingTrialRegistrationServer registration;

  /**
   * Starts the registration stand-in once for all tests and gives its address as the setting,
   * before the registration address is first read.
   */
  static synchronized void startRegistrationServer() throws IOException {
    if (registration == null) {
      // Port 0 lets the system pick a free port.
      registration = new RefusingTrialRegistrationServer(0);
      System.setProperty("rebel.trial.registration.url", registration.getUrl());
    }
  }

  /**
   * Computes the result from the command name alone. Throwing IOException imitates a command that
   * could not be run.
   */
  interface Answer {
    SafeExec.BinExecResult answer(String cmd) throws IOException;
  }

  /** A client whose core answers every command with the given exit code and serialized object. */
  static JRebelLicensingCLI cliAnswering(int exitCode, Object result) throws IOException {
    // One fixed result is reused for every command, with empty error text.
    final SafeExec.BinExecResult answer = new SafeExec.BinExecResult(exitCode, serialize(result), "");
    return cliAnswering(cmd -> answer);
  }

  static JRebelLicensingCLI cliAnswering(final Answer answer) {
    return new JRebelLicensingCLI(new JRebel() {
      @Override
      public JRebelCoreInterface getCoreInterface(String javaExe) {
        return new JRebelCoreInterface(javaExe, "", "") {
          @Override
          public SafeExec.BinExecResult executeLicensingCommand(String[] vmArgs, String cmd, String arg1, String arg2) throws IOException {
            // The VM arguments and both command arguments are ignored.
            return answer.answer(cmd);
          }
        };
      }
    });
  }

  static byte[] serialize(Object o) throws IOException {
    // null becomes no bytes at all, which the client reads as an empty result.
    if (o == null) return new byte[0];
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(o);
    out.close();
    return bytes.toByteArray();
  }

  private StandIns() {
  }
}
