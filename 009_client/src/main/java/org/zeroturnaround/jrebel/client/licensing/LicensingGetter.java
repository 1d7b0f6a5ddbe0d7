package org.zeroturnaround.jrebel.client.licensing;

/**
 * Hands the watcher the licensing in use; the hosting plugin implements it.
 */
public interface LicensingGetter {

  /** The current licensing, or null when there is none yet. */
  JRebelLicensing getLicensing2();
}
