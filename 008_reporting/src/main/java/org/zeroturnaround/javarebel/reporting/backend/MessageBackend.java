package org.zeroturnaround.javarebel.reporting.backend;

import java.io.IOException;

import org.zeroturnaround.javarebel.reporting.model.ReportMessage;

/**
 * Delivers a report message somewhere; an IOException means it did not get there.
 */
public interface MessageBackend {

  /**
   * Must throw rather than return quietly when delivery fails.
   */
  void sendMessage(ReportMessage message) throws IOException;

}
