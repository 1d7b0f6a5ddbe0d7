package org.zeroturnaround.javarebel.reporting;

import org.zeroturnaround.javarebel.reporting.model.ReportMessage;

/**
 * Callback for message sending actions.
 */
public interface MessagingCallback {

  /**
   * Called after a message had been sent.
   *
   * @param message {@link ReportMessage} instance
   */
  void callback(ReportMessage message);

}
