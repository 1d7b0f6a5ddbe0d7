package org.zeroturnaround.jrebel.client.licensing;

import org.zeroturnaround.javarebel.Licensing;

/**
 * One way of activating a license from a given source (a token, a file, a trial request).
 */
public interface ActivationAction<T> {

  /**
   * Throws when refused; a returned license may still be invalid.
   */
  Licensing.SDKLicenseInfo activate(T license) throws Licensing.ActivationException;
}
