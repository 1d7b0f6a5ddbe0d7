// Stand-in for the licensing core's answer when it has no license to give: an invalid license that
// carries only the reason. It goes from the stand-in core to the client as a serialized object.
package org.zeroturnaround.jrebel.client.standin;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import org.zeroturnaround.javarebel.Licensing;

public class RefusedLicenseInfo implements Licensing.SDKLicenseInfo, Serializable {

  private static final long serialVersionUID = 1L;

  private final String errorMessage;

  public RefusedLicenseInfo(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public boolean isValid() { return false; }
  public String getErrorMessage() { return errorMessage; }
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
}
