/*
 * Reports product identity, version and local host name, using build-time constants.
 * getProductInfo checks a fixed sequence of flags and returns the first match. Some
 * primary-product flags map to a fixed product type and version. Every other matching flag pairs
 * its product type with a Version parsed from the product version string. parseVersion and
 * parseVersionPart turn a dotted or dashed version string into a Version of two to four
 * components. Host lookups go through InetAddress, and a lookup failure is rethrown as the
 * library's own exception.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.buildinfo.VersionConstants;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DoubleInfChecker {
    private static int counter = 0;
    private static Hashtable cache = null;
    private static Hashtable lookupTable = new Hashtable();
    public static String version = VersionConstants.versionString;
    public static boolean isSupported = VersionConstants.primaryProduct;

    /**
     * InetAddress.getLocalHost resolves the local machine. An UnknownHostException is wrapped in
     * the library's Exception, keeping its message and cause, so callers never have to handle the
     * checked exception.
     */
    public static String getHostName2() {
        try {
            InetAddress addr = InetAddress.getLocalHost();
            return addr.getHostName();
        } catch (UnknownHostException e) {
            throw new com.aspose.email.system.exceptions.Exception(e.getMessage(), e);
        }
    }

    public static String getVersion() {
        return version;
    }

    /**
     * The flags are tested in this exact order and the first true one wins, so reordering the
     * branches changes the result when more than one flag is set. If no flag matches, the method
     * throws InvalidOperationException, with the product name, version and platform passed to
     * StringUtil.format.
     */
    public static ProductInfo getProductInfo() {
        String productName = VersionConstants.productName;
        String productVersion = VersionConstants.productVersion;
        String productPlatform = VersionConstants.productPlatform;

        if (VersionConstants.primaryProduct) {
            if (VersionConstants.product1v4_0) {
                // The createProductInfo overload takes product type first, then major and minor,
                // so this call means product type 1 with version 4.0.
                return createProductInfo(1, 4, 0, productPlatform);
            } else if (VersionConstants.product1v4_10) {
                return createProductInfo(1, 4, 10, productPlatform);
            } else if (VersionConstants.product1v4_90) {
                return createProductInfo(1, 4, 90, productPlatform);
            } else if (VersionConstants.product3v3_0) {
                return createProductInfo(3, 3, 0, productPlatform);
            } else if (VersionConstants.product2v4_0or3_51) {
                // The result depends on the version string. If it equals the decoded table string,
                // the result is version 4.0; otherwise it is 3.51. Both use product type 2.
                return (productVersion.equals(StringTableC.decode(""))) ?
                    createProductInfo(2, 4, 0, productPlatform) :
                    createProductInfo(2, 3, 51, productPlatform);
            } else if (VersionConstants.product2v5_1) {
                return createProductInfo(2, 5, 1, productPlatform);
            } else if (VersionConstants.product2v6_0) {
                return createProductInfo(2, 6, 0, productPlatform);
            } else if (VersionConstants.product2v6_1) {
                return createProductInfo(2, 6, 1, productPlatform);
            } else if (VersionConstants.product2v6_2) {
                return createProductInfo(2, 6, 2, productPlatform);
            } else if (VersionConstants.product2v6_3) {
                return createProductInfo(2, 6, 3, productPlatform);
            } else if (VersionConstants.product2v5_0) {
                return createProductInfo(2, 5, 0, productPlatform);
            } else if (VersionConstants.product2v5_2) {
                return createProductInfo(2, 5, 2, productPlatform);
            } else if (VersionConstants.product2v6_0Alt) {
                return createProductInfo(2, 6, 0, productPlatform);
            } else if (VersionConstants.product2v6_1Alt) {
                return createProductInfo(2, 6, 1, productPlatform);
            } else if (VersionConstants.product2v6_2Alt) {
                return createProductInfo(2, 6, 2, productPlatform);
            } else {
                // If no primary flag matches, the product type is 2 and the version comes from
                // parsing the version string.
                return createProductInfo(2, parseVersion(productVersion), productPlatform);
            }
        }
        if (VersionConstants.product6) {
            return createProductInfo(6, parseVersion(productVersion), productPlatform);
        }
        if (VersionConstants.product4) {
            return createProductInfo(4, parseVersion(productVersion), productPlatform);
        }
        if (VersionConstants.product7) {
            return createProductInfo(7, parseVersion(productVersion), productPlatform);
        }
        if (VersionConstants.product8) {
            return createProductInfo(8, parseVersion(productVersion), productPlatform);
        }
        throw new InvalidOperationException(StringUtil.format(StringTableC.decode(""), new Object[] { productName, productVersion, productPlatform }));
    }

    /**
     * Appending '.' after trimming makes the loop store the last component. Characters before the
     * first digit are skipped while no part has been stored yet. The loop stops at a space. For
     * example, "21.3.0" becomes "21.3.0." with parts 21, 3 and 0, giving Version(21, 3, 0). "v7"
     * gives the single part "7", because the 'v' is skipped.
     */
    private static Version parseVersion(String productVersion) {
        productVersion = productVersion.trim() + '.';
        List parts = new List();
        String current = StringUtil.EMPTY;
        for (char c : productVersion.toCharArray()) {
            if (c == ' ') {
                break;
            }
            // A '.' or '-' ends a component only when the text collected so far is non-empty.
            if ((c == '.' || c == '-') && (!StringUtil.isNullOrEmpty(current))) {
                parts.add(current);
                current = StringUtil.EMPTY;
            } else if (parts.size() != 0 || Character.isDigit(c)) {
                current += c;
            }
        }

        // Slots not filled by a parsed part stay 0. Parts after the fourth are ignored.
        int[] version = new int[] {0, 0, 0, 0};
        int partCount = parts.size();
        if (partCount > 4) {
            partCount = 4;
        }

        for (int i = 0; i < partCount; i++) {
            version[i] = parseVersionPart((String) parts.get(i));
        }

        // With one part, version[1] is still 0, so "v7" yields Version(7, 0). If no digit was ever
        // found, no parts exist and the result is Version(0, 0).
        switch (partCount) {
            case 1:
            case 2:
                return new Version(version[0], version[1]);
            case 3:
                return new Version(version[0], version[1], version[2]);
            case 4:
                return new Version(version[0], version[1], version[2], version[3]);
            default:
                return new Version(0, 0);
        }
    }

    /**
     * The one-element array is the out parameter of Int32Parser.tryParse. Its boolean result is
     * ignored, and the array value is returned; that value starts at 0.
     */
    private static int parseVersionPart(String versionPart) {
        int[] version = new int[] {0};
        Int32Parser.tryParse(versionPart, version);
        return version[0];
    }

    private static ProductInfo createProductInfo(int productType, Version version, String platformName) {
        return new ProductInfo(productType, version, platformName);
    }

    /**
     * Wraps major and minor in a two-component Version and passes it to the Version-based
     * overload.
     */
    private static ProductInfo createProductInfo(int productType, int major, int minor, String platformName) {
        return createProductInfo(productType, new Version(major, minor), platformName);
    }

    /**
     * Delegates to getHostName2, so it fails in the same way when the host cannot be resolved.
     */
    public static String getLocalHostName() {
        return getHostName2();
    }

    public static String getPlatformName() {
        return VersionConstants.platformName;
    }
}
