package org.zeroturnaround.javarebel.reporting;

import org.zeroturnaround.javarebel.reporting.model.ReportMessage;

/**
 * Callback for error conditions.
 * Handles the exceptions that may occur while trying to send a message.
 * 
 */
public interface MessagingErrorCallback {
  
  /**
   * A callback implementation of this is invoked when {@link Exception} is caught while trying to send a message.
   * 
   * @param message {@link ReportMessage} instance that caused the errorCallback
   * @param e cause of the failure
   */
  void callback(ReportMessage message, Exception e);
  
}
