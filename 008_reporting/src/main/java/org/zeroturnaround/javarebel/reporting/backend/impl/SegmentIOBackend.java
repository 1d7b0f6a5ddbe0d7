/*
 * Sends report messages to an analytics service over HTTP. The constructor resolves the base
 * address once. Each sendMessage builds a JSON body from the message, picks the identify or track
 * endpoint and posts the body there. Any answer outside 2xx becomes an IOException, so callers
 * treat the message as undelivered.
 */
package org.zeroturnaround.javarebel.reporting.backend.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONValue;
import org.zeroturnaround.javarebel.preferences.Preferences;
import org.zeroturnaround.javarebel.reporting.backend.MessageBackend;
import org.zeroturnaround.javarebel.reporting.model.ReportMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.CloudRemoteStatsMessage;

/**
 * Posts each message as JSON to the analytics service: a "track" call with the event name and its
 * properties, or an "identify" call with the values as traits for identify-only messages.
 * The service address is the setting rebel.metrics.url (system property, else preferences).
 */
public class SegmentIOBackend implements MessageBackend {

  public static final String URL_SETTING = "rebel.metrics.url";
  static final String DEFAULT_URL = "http://127.0.0.1:8089/v1";

  /**
   * Connect and read timeout, in milliseconds: ten seconds each.
   */
  private static final int TIMEOUT = 10 * 1000;

  private final String url;

  public SegmentIOBackend(Preferences preferences) {
    this.url = setting(preferences, URL_SETTING, DEFAULT_URL);
  }

  /**
   * A system property wins over the preference, and the preference falls back to defaultValue. One
   * trailing slash is dropped, so a value ending in "v1/" becomes "v1", and appending "/track"
   * later gives no double slash.
   */
  static String setting(Preferences preferences, String key, String defaultValue) {
    String value = System.getProperty(key);
    if (value == null) {
      value = preferences.get(key, defaultValue);
    }
    return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
  }

  public void sendMessage(ReportMessage message) throws IOException {
    // Insertion order is kept, so the JSON lists userId and timestamp first.
    Map<String, Object> body = new LinkedHashMap<String, Object>();
    body.put("userId", message.getId());
    body.put("timestamp", message.getTimestamp());
    String call;
    // Identify-only stats messages send their values as traits with no event name. Every other
    // message is tracked as a named event carrying its values as properties.
    if (message instanceof CloudRemoteStatsMessage && ((CloudRemoteStatsMessage) message).isIdentifyOnly()) {
      call = "identify";
      body.put("traits", message.getValues());
    } else {
      call = "track";
      body.put("event", message.getName());
      body.put("properties", message.getValues());
    }
    // Posts to base + "/identify" or base + "/track", encoded as UTF-8.
    post(new URL(url + "/" + call), JSONValue.toJSONString(body).getBytes(StandardCharsets.UTF_8));
  }

  private static void post(URL target, byte[] json) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) target.openConnection();
    try {
      connection.setConnectTimeout(TIMEOUT);
      connection.setReadTimeout(TIMEOUT);
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
      // The stream is closed in finally so the request body is finished even if the write throws.
      OutputStream out = connection.getOutputStream();
      try {
        out.write(json);
      } finally {
        out.close();
      }
      // getResponseCode sends the request and reads the status. Only 200 through 299 count as
      // delivered.
      int code = connection.getResponseCode();
      if (code < 200 || code >= 300) {
        throw new IOException("Analytics service answered HTTP " + code + " for " + target);
      }
      InputStream in = connection.getInputStream();
      try {
        while (in.read() != -1) {
          // the answer carries nothing we use
        }
      } finally {
        in.close();
      }
    } finally {
      // Runs even when writing, the status check or reading throws, so the connection is always
      // released.
      connection.disconnect();
    }
  }
}
