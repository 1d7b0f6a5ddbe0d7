// Stand-in for the licensing core's answer when it has no license to give: an invalid license that
// carries only the reason. It goes from the stand-in core to the client as a serialized object.
package org.zeroturnaround.jrebel.client.standin;

import java.io.Serializable;

import org.zeroturnaround.javarebel.Licensing;

public class RefusedLicenseInfo extends Licensing.NoLicense implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String errorMessage;

  public RefusedLicenseInfo(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() { return errorMessage; }
}
