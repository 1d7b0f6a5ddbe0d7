package org.zeroturnaround.jrebel.client.licensing;

import org.zeroturnaround.javarebel.Licensing;

/**
 * A licensing command whose child process did not answer as agreed; the fault code is the
 * process's exit code (-1 when it could not be run at all).
 */
public class JRebelLicensingCLIException extends Licensing.ActivationException {

  private static final long serialVersionUID = 1L;

  public JRebelLicensingCLIException(String message, int exitCode) {
    // The exit code becomes the fault code; -1 means the process never ran.
    super(exitCode, null, message);
  }

  public JRebelLicensingCLIException(String message, int exitCode, Throwable cause) {
    this(message, exitCode);
    initCause(cause);
  }
}
