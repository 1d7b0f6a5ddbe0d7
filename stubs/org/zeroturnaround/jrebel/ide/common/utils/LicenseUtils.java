// Stand-in for the IDE plugins' shared license helpers (org.zeroturnaround.jrebel.ide.common.utils),
// which no registry serves.
package org.zeroturnaround.jrebel.ide.common.utils;

import org.zeroturnaround.jrebel.client.licensing.LicensingStatus;

public class LicenseUtils {

  /** License source of a license handed out by a license server. */
  private static final int SOURCE_LICENSE_SERVER = 3;

  /**
   * Whether the status tells of a license server that could not be reached: no valid license, and
   * the license it does carry came from a license server.
   */
  public static boolean isLicenseServerConnectionFailure(LicensingStatus status) {
    return status != null && !status.isValid() && status.getLicense() != null
        && status.getLicense().getLicenseSource() == SOURCE_LICENSE_SERVER;
  }
}
