package com.velralio.sdced;

/**
 * Steps of a firmware upload, in the order they happen.
 */
public enum UploadEvent {
  LOGGED_IN,
  FIRMWARE_UPLOADED,
  MFP_POWER_OFF,
  MFP_POWER_ON,
  FIRMWARE_INSTALLED
}
