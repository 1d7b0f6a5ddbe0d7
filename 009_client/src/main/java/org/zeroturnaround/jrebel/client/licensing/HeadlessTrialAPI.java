package org.zeroturnaround.jrebel.client.licensing;

/**
 * The trial registration service reached without a browser. Its address is the setting
 * rebel.trial.registration.url (a system property, read at each call); without it there is no
 * address and registration is unavailable.
 */
public class HeadlessTrialAPI {

  /** The registration address followed by the query, or null when the address is unset. */
  public static String url(String query) {
    String address = System.getProperty("rebel.trial.registration.url");
    // Plain concatenation: the query must bring its own '?' and encoding.
    return address != null ? address + query : null;
  }
}
