/*
 * Decides whether a report message is dropped before sending; FILTER_REMOTE drops messages whose
 * license info reports a remoting license source.
 */
package org.zeroturnaround.javarebel.reporting;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.reporting.model.ReportMessage;

public interface MetricsFilter {
  
  public static final MetricsFilter FILTER_REMOTE = new MetricsFilter() {

    public boolean shouldDiscardMessage(ReportMessage message) {
      Licensing.SDKLicenseInfo info = message.getLicenseInfo();
      return info.isLicenseSourceRemoting();
    }
  };

  boolean shouldDiscardMessage(ReportMessage message);
  
}
