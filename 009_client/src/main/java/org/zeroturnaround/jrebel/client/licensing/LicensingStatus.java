package org.zeroturnaround.jrebel.client.licensing;

import java.util.Arrays;
import java.util.Objects;

import org.zeroturnaround.javarebel.Licensing;

/**
 * What the client knows about the license at one time: the license read (possibly invalid) with
 * the message to show, or where a pending activation stands. Two statuses are equal when they
 * tell the same, so the watcher notifies only on a real change even though each licensing call
 * hands back a new license object.
 */
public class LicensingStatus {

  final Licensing.SDKLicenseInfo license;
  private final String errorMessage;
  private final ActivationStatus activationStatus;
  private final boolean loading;

  public LicensingStatus(Licensing.SDKLicenseInfo license, String errorMessage) {
    this(license, errorMessage, null, false);
  }

  public LicensingStatus(ActivationStatus activationStatus) {
    this(null, null, activationStatus, false);
  }

  private LicensingStatus(Licensing.SDKLicenseInfo license, String errorMessage, ActivationStatus activationStatus, boolean loading) {
    this.license = license;
    this.errorMessage = errorMessage;
    this.activationStatus = activationStatus;
    this.loading = loading;
  }

  /** The status held until the first answer arrives. */
  public static LicensingStatus createInitialLoadingStatus() {
    // Loading is true only here, so this status never equals an answered one and its replacement
    // always counts as a change.
    return new LicensingStatus(null, null, null, true);
  }

  public Licensing.SDKLicenseInfo getLicense() {
    return license;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /** Whether a usable license was found; an invalid license read tells there is none. */
  public boolean hasLicense() {
    return isValid();
  }

  public boolean isValid() {
    return license != null && license.isValid();
  }

  public boolean hasActivationStatus() {
    return activationStatus != null;
  }

  public ActivationStatus getActivationStatus() {
    return activationStatus;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LicensingStatus)) return false;
    LicensingStatus other = (LicensingStatus) o;
    // Two missing licenses compare equal; a missing one never equals a present one.
    return loading == other.loading
        && Objects.equals(errorMessage, other.errorMessage)
        && Objects.equals(activationStatus, other.activationStatus)
        && Arrays.equals(licenseKey(license), licenseKey(other.license));
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal statuses hash alike.
    return Objects.hash(errorMessage, activationStatus, loading, Arrays.hashCode(licenseKey(license)));
  }

  /** The license values that tell two answers apart. */
  private static Object[] licenseKey(Licensing.SDKLicenseInfo info) {
    // Null keeps "no license" apart from every license read.
    if (info == null) return null;
    // Changes in license values left out of this list do not make two statuses differ, so add any
    // value whose change must be noticed.
    return new Object[] {
        info.isValid(), info.getLicenseType(), info.getLicenseSource(), info.isOfflineLease(),
        info.getValidUntil(), info.getEMail(), info.getLicenseeName(), info.getUid(), info.getErrorMessage()
    };
  }

  @Override
  public String toString() {
    // The loading status has no license, message or activation status to show.
    if (loading) return "LicensingStatus{loading}";
    return "LicensingStatus{valid=" + isValid()
        + (license != null ? ", type=" + license.getLicenseType() + ", source=" + license.getLicenseSource() : ", no license")
        + (errorMessage != null ? ", error=" + errorMessage : "")
        + (activationStatus != null ? ", " + activationStatus : "") + "}";
  }
}
