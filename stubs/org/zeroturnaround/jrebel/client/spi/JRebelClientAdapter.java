// Stand-in for the hosting IDE's adapter (org.zeroturnaround.jrebel.client.spi), which no registry
// serves: hands out the plugin's loggers and the client settings.
package org.zeroturnaround.jrebel.client.spi;

import org.zeroturnaround.jrebel.client.logger.Log;

public class JRebelClientAdapter {

  private static final JRebelClientAdapter INSTANCE = new JRebelClientAdapter();

  private final JRebelClientSettings settings = new JRebelClientSettings();

  public static JRebelClientAdapter getInstance() {
    return INSTANCE;
  }

  public Log getLogger(Class<?> klass) {
    return Log.getInstance(klass);
  }

  public JRebelClientSettings getClientSettings() {
    return settings;
  }
}
