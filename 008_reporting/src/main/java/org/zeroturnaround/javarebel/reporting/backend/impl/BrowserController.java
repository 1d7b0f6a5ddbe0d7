package org.zeroturnaround.javarebel.reporting.backend.impl;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Map;

import org.zeroturnaround.javarebel.preferences.Preferences;
import org.zeroturnaround.javarebel.reporting.backend.MessageBackend;
import org.zeroturnaround.javarebel.reporting.model.ReportMessage;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

/**
 * Opens the registration page in the user's browser with the message's values as query
 * parameters, unless the system property rebel.open_browser is false. The page address is the
 * setting rebel.metrics.register.url (system property, else preferences).
 */
public class BrowserController implements MessageBackend {

  public static final String URL_SETTING = "rebel.metrics.register.url";
  static final String DEFAULT_URL = "http://127.0.0.1:8089/register";

  private final String url;

  /**
   * The user metadata already is among each message's values, so it is not kept.
   */
  public BrowserController(Preferences preferences, UserMetadata userMetadata) {
    this.url = SegmentIOBackend.setting(preferences, URL_SETTING, DEFAULT_URL);
  }

  public void sendMessage(ReportMessage message) throws IOException {
    // Unset means open; any value other than true, in any case, turns the browser off.
    if (!Boolean.parseBoolean(System.getProperty("rebel.open_browser", "true"))) {
      return;
    }
    StringBuilder query = new StringBuilder();
    for (Map.Entry<String, Object> entry : message.getValues().entrySet()) {
      // Null values are left out of the query, not sent empty.
      if (entry.getValue() == null) continue;
      // The first parameter starts with '?', the rest with '&'; keys and values are URL-encoded as
      // UTF-8.
      query.append(query.length() == 0 ? '?' : '&')
          .append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
          .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
    }
    // The address has no trailing slash, so this gives e.g. ".../register?a=1".
    URI page = URI.create(url + query);
    // A machine with no desktop browser counts as a failed delivery.
    if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
      throw new IOException("No browser to open " + page);
    }
    Desktop.getDesktop().browse(page);
  }
}
