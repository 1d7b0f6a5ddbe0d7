// Stand-in for the hosting reload agent's licensing API (org.zeroturnaround.javarebel.Licensing),
// which no registry serves. It holds only the members its callers use. The only licence state it
// reports is "no licence" (NoLicense); it makes and accepts no key.
package org.zeroturnaround.javarebel;

import java.util.Calendar;
import java.util.List;

public class Licensing {

  /**
   * What the agent knows about the current licence.
   */
  public interface SDKLicenseInfo {
    int getLicenseSource();

    int getLicenseType();

    Calendar getValidUntil();

    String getLicenseeName();

    String getFirstName();

    String getLastName();

    String getLicenseeOrganization();

    String getEMail();

    boolean isOfflineLease();

    String getUid();

    String getGuid();

    String getOrderId();

    int getLsTokenType();

    boolean areSeatsUnlimited();

    int getNumberOfSeats();

    String getTypeAsString();

    String getSourceAsString();

    String getIde();

    boolean isLicenseSourceRemoting();

    String getActivationTimestamp();

    String getMyJRebelAuthenticationCode();

    String getLicenseServerVersion();

    String getLicenseServerGuid();

    List<String> getZeroIds();

    boolean isValid();

    String getErrorMessage();
  }

  /**
   * The state this stand-in reports: no licence at all, so every value is empty.
   */
  public static class NoLicense implements SDKLicenseInfo {
    public int getLicenseSource() { return 0; }
    public int getLicenseType() { return 0; }
    public Calendar getValidUntil() { return null; }
    public String getLicenseeName() { return null; }
    public String getFirstName() { return null; }
    public String getLastName() { return null; }
    public String getLicenseeOrganization() { return null; }
    public String getEMail() { return null; }
    public boolean isOfflineLease() { return false; }
    public String getUid() { return null; }
    public String getGuid() { return null; }
    public String getOrderId() { return null; }
    public int getLsTokenType() { return 0; }
    public boolean areSeatsUnlimited() { return false; }
    public int getNumberOfSeats() { return 0; }
    public String getTypeAsString() { return null; }
    public String getSourceAsString() { return null; }
    public String getIde() { return null; }
    public boolean isLicenseSourceRemoting() { return false; }
    public String getActivationTimestamp() { return null; }
    public String getMyJRebelAuthenticationCode() { return null; }
    public String getLicenseServerVersion() { return null; }
    public String getLicenseServerGuid() { return null; }
    public List<String> getZeroIds() { return null; }
    public boolean isValid() { return false; }
    public String getErrorMessage() { return null; }
  }

  /**
   * A licensing call that failed; the fault code tells why.
   */
  public static class ActivationException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int faultCode;
    private final SDKLicenseInfo licenseInfo;

    public ActivationException(int faultCode, SDKLicenseInfo licenseInfo, String message) {
      super(message);
      this.faultCode = faultCode;
      this.licenseInfo = licenseInfo;
    }

    public int getFaultCode() {
      return faultCode;
    }

    public SDKLicenseInfo getLicenseInfo() {
      return licenseInfo;
    }

    public String getFaultString() {
      return getMessage();
    }
  }

  /**
   * A licensing call that found the licence expired; it carries that licence's info.
   */
  public static class ExpiredLicenseException extends ActivationException {
    private static final long serialVersionUID = 1L;

    public ExpiredLicenseException(int faultCode, SDKLicenseInfo licenseInfo, String message) {
      super(faultCode, licenseInfo, message);
    }
  }
}
