package org.zeroturnaround.jrebel.client.licensing;

/**
 * The trial registration service reached without a browser. Its address is the setting
 * rebel.trial.registration.url (a system property, read once when this class loads); without it
 * there is no address and registration is unavailable.
 */
public class HeadlessTrialAPI {

  public static final String JREBEL_ONLINE_REGISTRATION = System.getProperty("rebel.trial.registration.url");
}
