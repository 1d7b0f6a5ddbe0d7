// Stand-in for the settings the hosting IDE hands the client (org.zeroturnaround.jrebel.client.spi),
// which no registry serves: here they are read from system properties.
package org.zeroturnaround.jrebel.client.spi;

public class JRebelClientSettings {

  public String getProperty(String key) {
    return System.getProperty(key);
  }
}
