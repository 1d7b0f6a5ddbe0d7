// Stand-in for the host program's builder of core arguments (org.zeroturnaround.jrebel.client.args),
// which no registry serves: the proxy arguments come from this JVM's proxy system properties.
package org.zeroturnaround.jrebel.client.args;

import org.zeroturnaround.common.args.ArgChanges;

public class RebelArgsBuilder {

  private static final String[] PROXY_PROPERTIES = {
    "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort", "http.nonProxyHosts"
  };

  public static ArgChanges getProxyArgs() {
    ArgChanges changes = new ArgChanges();
    for (String key : PROXY_PROPERTIES) {
      String value = System.getProperty(key);
      if (value != null && value.length() > 0) changes.add("-D" + key + "=" + value);
    }
    return changes;
  }
}
