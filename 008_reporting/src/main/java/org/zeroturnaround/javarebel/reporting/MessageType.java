package org.zeroturnaround.javarebel.reporting;

/**
 * The kind of a report message, one for each message class.
 */
public enum MessageType {
  /**
   * One constant for each MessageType a message subclass passes to its constructor.
   */
  Activate, Register, Reload, Configured, Startup, Stats, Multicast, Connectivity
}
