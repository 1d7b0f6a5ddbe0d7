// Stand-in for the hosting reload agent's PreferencesFactory, which no registry serves: preferences
// kept as a properties file in the given base folder, saved on every change.
package org.zeroturnaround.javarebel.preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PreferencesFactory {

  static final String FILE_NAME = "preferences.properties";

  public static Preferences getInstance(File baseFolder) {
    return new FilePreferences(new File(baseFolder, FILE_NAME));
  }

  private static class FilePreferences implements Preferences {
    private final File file;

    FilePreferences(File file) {
      this.file = file;
    }

    public String get(String key) {
      return load().getProperty(key);
    }

    public String get(String key, String defaultValue) {
      return load().getProperty(key, defaultValue);
    }

    public synchronized void put(String key, String value) {
      Properties properties = load();
      properties.setProperty(key, value);
      file.getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(file)) {
        properties.store(out, null);
      } catch (IOException e) {
        throw new IllegalStateException("Cannot save preferences to " + file, e);
      }
    }

    private synchronized Properties load() {
      Properties properties = new Properties();
      if (file.isFile()) {
        try (InputStream in = new FileInputStream(file)) {
          properties.load(in);
        } catch (IOException e) {
          throw new IllegalStateException("Cannot read preferences from " + file, e);
        }
      }
      return properties;
    }
  }
}
