// Stand-in for the hosting reload agent's SDKLicenceInfoProvider, which no registry serves: hands
// the current licence info to the reporting code when a message is built.
package org.zeroturnaround.javarebel;

public interface SDKLicenceInfoProvider {
  Licensing.SDKLicenseInfo getLicenceInfo();
}
