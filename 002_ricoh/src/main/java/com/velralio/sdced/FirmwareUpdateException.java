package com.velralio.sdced;

/**
 * A firmware upload step failed.
 */
public class FirmwareUpdateException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public FirmwareUpdateException(String message) {
    super(message);
  }

  public FirmwareUpdateException(String message, Throwable cause) {
    super(message, cause);
  }
}
