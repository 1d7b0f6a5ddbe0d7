// Stand-in for the host program's configuration (org.zeroturnaround.jrebel.client.config), which
// no registry serves: the configuration folder is the system property rebel.base (else .rebel in
// the user's home), its settings file is rebel.properties there; a system property of the same
// name wins over the file.
package org.zeroturnaround.jrebel.client.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class JRebelConfiguration {

  private final Properties properties = new Properties();

  private JRebelConfiguration() {
    File file = getConfigurationFile();
    if (file.isFile()) {
      try (InputStream in = new FileInputStream(file)) {
        properties.load(in);
      } catch (IOException e) {
        // An unreadable file reads as empty.
      }
    }
  }

  public static File getConfigurationDirectory() {
    String base = System.getProperty("rebel.base");
    return base != null ? new File(base) : new File(System.getProperty("user.home"), ".rebel");
  }

  /** Read anew on each call, so a changed file or property is seen at once. */
  public static JRebelConfiguration getDefault() {
    return new JRebelConfiguration();
  }

  public File getConfigurationFile() {
    return new File(getConfigurationDirectory(), "rebel.properties");
  }

  public String getCustomProperty(String key) {
    String value = System.getProperty(key);
    return value != null ? value : properties.getProperty(key);
  }

  /** Which license the user prefers; 1 and 2 are the license-server kinds. */
  public Option<Integer> preferredLicense() {
    String value = getCustomProperty("rebel.preferred_license");
    return new Option<Integer>(value == null ? null : Integer.valueOf(value.trim()), 0);
  }

  public Option<Boolean> usageReportingEnabled() {
    String value = getCustomProperty("rebel.usage_reporting");
    return new Option<Boolean>(value == null ? null : Boolean.valueOf(value.trim()), Boolean.TRUE);
  }

  public static class Option<T> {
    private final T value;
    private final T defaultValue;

    Option(T value, T defaultValue) {
      this.value = value;
      this.defaultValue = defaultValue;
    }

    /** The value set, or null when none is. */
    public T getValue() {
      return value;
    }

    public T getValueOrDefault() {
      return value != null ? value : defaultValue;
    }
  }
}
