/*
 * Declares the reporting operations: one send method per kind of message, each taking the license
 * info source plus event data, and one that builds a stats message without sending it. Activation
 * takes separate error callbacks for registration and activation, and the cloud-remote send takes
 * success callbacks.
 */
package org.zeroturnaround.javarebel.reporting;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.SDKLicenceInfoProvider;
import org.zeroturnaround.javarebel.reporting.model.ReportMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.CloudRemoteStatsMessage;

public interface Metrics {

  void sendActivationMessage(Licensing.SDKLicenseInfo info, MessagingErrorCallback registerErrorCallback, MessagingErrorCallback activateErrorCallback);

  void sendReloadMessage(SDKLicenceInfoProvider info);

  void sendConfiguredMessage(SDKLicenceInfoProvider info, boolean isDirectoryMonitored);

  void sendStartupMessage(SDKLicenceInfoProvider info);

  void sendStatsMessage(SDKLicenceInfoProvider info);

  ReportMessage createStatsMessage(SDKLicenceInfoProvider info);

  void sendMulticastMessage(SDKLicenceInfoProvider info);

  void sendCloudRemoteStatsMessage(CloudRemoteStatsMessage message, MessagingCallback... messagingCallbacks);

  void sendConnectivityMessage(SDKLicenceInfoProvider info, boolean isOffline);

}
