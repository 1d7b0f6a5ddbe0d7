package org.zeroturnaround.jrebel.client.licensing;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * What the user enters to register a trial. Its text form is the query string appended to the
 * registration address.
 */
public class TrialRegistrationFormData {

  private final String firstName;
  private final String lastName;
  private final String email;
  private final String registeredVia;

  public TrialRegistrationFormData(String firstName, String lastName, String email, String registeredVia) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.registeredVia = registeredVia;
  }

  public String getEmail() {
    return email;
  }

  /** The channel the registration came through, or null. */
  public String getRegisteredVia() {
    return registeredVia;
  }

  @Override
  public String toString() {
    // Only the name and email fields form the query; the registration channel is left out. A null
    // field gives an empty value, so a missing email ends the text with "&email=".
    return "?first_name=" + encode(firstName) + "&last_name=" + encode(lastName) + "&email=" + encode(email);
  }

  private static String encode(String value) {
    try {
      // URL encoding turns a space into "+", so "Ada Lovelace" is sent as "Ada+Lovelace".
      return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every Java platform must support, so this is not expected to be thrown.
      throw new IllegalStateException(e);
    }
  }
}
