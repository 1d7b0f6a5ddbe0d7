package org.zeroturnaround.javarebel.reporting.model;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.reporting.MessageType;

/**
 * Base of every report message: a named event whose values are filled in by the subclass, in the
 * order they are added, the first time they are asked for.
 */
public abstract class ReportMessage {

  /**
   * The licence type the licensing client treats as a trial (evaluation) licence.
   */
  private static final int EVAL_LICENSE_TYPE = 129;

  protected final String name;
  protected final MessageType type;
  protected final Licensing.SDKLicenseInfo info;
  protected final UserMetadata userMetadata;
  protected final JRebelMetadata jRebelMetadata;

  /**
   * Set at construction, so the timestamp tells when the message was made, not when it was sent.
   */
  private final long createdAt = System.currentTimeMillis();
  /**
   * Null until getValues first runs; addValue may only be used inside fillValues, once the map
   * exists.
   */
  private Map<String, Object> values;

  public ReportMessage(String name, MessageType type, Licensing.SDKLicenseInfo info,
                       UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
    this.name = name;
    this.type = type;
    this.info = info;
    this.userMetadata = userMetadata;
    this.jRebelMetadata = jRebelMetadata;
  }

  /**
   * Adds the message's values with addValue.
   */
  protected abstract void fillValues();

  protected void addValue(String key, Object value) {
    values.put(key, value);
  }

  /**
   * Synchronized so the values are filled only once with concurrent callers; callers get a
   * read-only view.
   */
  public synchronized Map<String, Object> getValues() {
    if (values == null) {
      values = new LinkedHashMap<String, Object>();
      fillValues();
    }
    return Collections.unmodifiableMap(values);
  }

  public String getName() {
    return name;
  }

  /**
   * The id the message is reported under: the licence's guid.
   */
  public String getId() {
    return info.getGuid();
  }

  /**
   * When the message was created, as UTC ISO-8601 text.
   */
  public String getTimestamp() {
    // A new formatter on each call, as SimpleDateFormat is not thread-safe; the literal 'Z' holds
    // only because the zone is UTC.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    return sdf.format(new Date(createdAt));
  }

  public Licensing.SDKLicenseInfo getLicenseInfo() {
    return info;
  }

  protected boolean isEval() {
    return info.getLicenseType() == EVAL_LICENSE_TYPE;
  }

  protected static boolean isBlank(String value) {
    // Text of only whitespace counts as blank.
    return value == null || value.trim().length() == 0;
  }

  protected static boolean isBlank(Collection<?> value) {
    return value == null || value.isEmpty();
  }
}
