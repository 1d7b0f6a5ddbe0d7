package org.zeroturnaround.jrebel.client.licensing;

import java.io.File;
import java.util.Calendar;

import org.zeroturnaround.common.Either;
import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.jrebel.client.spi.JRebelClientAdapter;

/**
 * The licensing commands of the plugin. Activations answer with the license read (right) or the
 * text of the failure (left).
 */
public abstract class JRebelLicensing {

  public abstract void goOffline(int days) throws Licensing.ActivationException;

  public abstract void goOnline() throws Licensing.ActivationException;

  public abstract LicensingStatus reserveSeat() throws Licensing.ActivationException;

  public abstract Either<String, Licensing.SDKLicenseInfo> activateLicenseToken(String licenseToken, String email);

  /** As activateLicenseToken, but a refused activation is thrown instead of answered. */
  public abstract Either<String, Licensing.SDKLicenseInfo> activateLicenseTokenWithException(String licenseToken, String email) throws Licensing.ActivationException;

  public abstract Either<String, Licensing.SDKLicenseInfo> activateLicenseFile(File licenseFile);

  public abstract LicensingStatus getLicensingStatus();

  /** TRUE when an earlier trial left its trace, FALSE when none did, null when that can't be told. */
  public abstract Boolean isTrialFootstepDetected();

  /** The end of the trial found, or null when there is none. */
  public abstract Calendar getFoundTrialLicenseEndDate();

  public abstract LicensingStatus getActivationStatus();

  /** Tells the licensing side that a license was activated. */
  protected abstract void fireActivationEvent();

  public abstract boolean isTrialRegistrationAvailable();

  public abstract Either<String, Licensing.SDKLicenseInfo> registerTrial(TrialRegistrationFormData data);

  /**
   * Runs the action; a refusal becomes its fault text (left), a license read is the answer
   * (right), whether valid or not.
   */
  protected <T> Either<String, Licensing.SDKLicenseInfo> doActivationAction(ActivationAction<T> action, T license) {
    try {
      return doActivationActionWithException(action, license);
    } catch (Licensing.ActivationException e) {
      // Only a refusal becomes text; any other exception still propagates.
      return Either.left(getActivationExceptionFaultString(e));
    }
  }

  /**
   * Runs the action and answers the license read; a valid one fires the activation event and wakes
   * the watcher so it rereads the status.
   */
  protected <T> Either<String, Licensing.SDKLicenseInfo> doActivationActionWithException(ActivationAction<T> action, T license) throws Licensing.ActivationException {
    Licensing.SDKLicenseInfo info = action.activate(license);
    // Only a valid license fires the event and wakes the watcher; a null or invalid one is still
    // answered as right.
    if (info != null && info.isValid()) {
      fireActivationEvent();
      Watcher.wakeup();
    }
    return Either.right(info);
  }

  /** The fault text of a refusal, or a text naming its fault code when it has none. */
  protected String getActivationExceptionFaultString(Licensing.ActivationException e) {
    String faultString = e.getFaultString();
    // For example, no fault string and code 7 give "Licensing failed with fault code 7".
    return faultString != null ? faultString : "Licensing failed with fault code " + e.getFaultCode();
  }

  /** The message's first line, trimmed: what follows a line break is detail for the log. */
  protected String removeUnnecessarySuffix(String message) {
    if (message == null) return null;
    // Only '\n' counts as a break; a '\r' before it goes with the trim, e.g. " Expired\r\nmore"
    // gives "Expired".
    int lineBreak = message.indexOf('\n');
    return (lineBreak >= 0 ? message.substring(0, lineBreak) : message).trim();
  }

  /** Whether the IDE's network proxy is in use: the client setting rebel.env.ide.proxy is true. */
  protected boolean isUsingNetworkProxy() {
    // A missing setting parses as false.
    return Boolean.parseBoolean(JRebelClientAdapter.getInstance().getClientSettings().getProperty("rebel.env.ide.proxy"));
  }
}
