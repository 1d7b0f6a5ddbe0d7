/*
 * Reports facts about the running environment: the local host name from InetAddress, and a runtime
 * description built from build-time flags in VersionConstants. detectRuntime tests those flags in
 * a fixed order and returns on the first one that is set. If no fixed version applies, it parses
 * the product version string with parseVersion. It throws when no flag matches at all.
 */
package com.aspose.email.internal.util;

import com.aspose.email.system.collections.generic.List;

public class EnvironmentInfo 
{
    private static int instanceCount = 0;
    private static com.aspose.email.system.collections.Hashtable cache = null;
    private static com.aspose.email.system.collections.Hashtable lookupTable = new com.aspose.email.system.collections.Hashtable();

    public static String getHostName2()
    {
        try 
        {
            // Resolves the local host and asks for its name; a resolution failure is rethrown as
            // the library's own Exception, keeping the message and the original cause.
            java.net.InetAddress localhost = java.net.InetAddress.getLocalHost();
            return localhost.getHostName();
        }
        catch (java.net.UnknownHostException ex)
        {
            throw new com.aspose.email.system.exceptions.Exception(ex.getMessage(), ex);
        }
    }

    /**
     * Both fields are set once, at class load, from build constants, and stay public and
     * non-final, so callers can reassign them.
     */
    public static String agentName = com.aspose.email.internal.buildinfo.VersionConstants.versionString;
    public static boolean isWindows = com.aspose.email.internal.buildinfo.VersionConstants.primaryProduct;

    public static String getAgentName()
    {
        return agentName;
    }

    // Maps the detected platform flags to a platform kind and version.
    public static GeneralName detectRuntime()
    {
        // The three strings are read up front: version feeds parsing and one comparison, and all
        // three go into the exception message when nothing matches.
        String productName = com.aspose.email.internal.buildinfo.VersionConstants.productName;
        String version = com.aspose.email.internal.buildinfo.VersionConstants.productVersion;
        String runtime = com.aspose.email.internal.buildinfo.VersionConstants.productPlatform;
        // Inside this branch the flags are tested top to bottom and the first true one wins, so
        // moving a test can change the result whenever more than one flag is set. For example,
        // createRuntimeInfo(1, 4, 0, runtime) yields kind 1 with Version(4, 0).
        if (com.aspose.email.internal.buildinfo.VersionConstants.primaryProduct)
        {
            if (com.aspose.email.internal.buildinfo.VersionConstants.product1v4_0)
            {
                return createRuntimeInfo(1, 4, 0, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product1v4_10)
            {
                return createRuntimeInfo(1, 4, 10, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product1v4_90)
            {
                return createRuntimeInfo(1, 4, 90, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product3v3_0)
            {
                return createRuntimeInfo(3, 3, 0, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v4_0or3_51)
            {
                // Both outcomes have kind 2: the version is 4.0 when the version string equals the
                // looked-up message, and 3.51 otherwise.
                return version.equals(ExceptionMessagesN.getMessage("")) ? createRuntimeInfo(2, 4, 0, runtime) : createRuntimeInfo(2, 3, 51, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v5_1)
            {
                return createRuntimeInfo(2, 5, 1, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v6_0)
            {
                return createRuntimeInfo(2, 6, 0, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v6_1)
            {
                return createRuntimeInfo(2, 6, 1, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v6_2)
            {
                return createRuntimeInfo(2, 6, 2, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v6_3)
            {
                return createRuntimeInfo(2, 6, 3, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v5_0)
            {
                return createRuntimeInfo(2, 5, 0, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v5_2)
            {
                return createRuntimeInfo(2, 5, 2, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v6_0Alt)
            {
                return createRuntimeInfo(2, 6, 0, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v6_1Alt)
            {
                return createRuntimeInfo(2, 6, 1, runtime);
            }
            if (com.aspose.email.internal.buildinfo.VersionConstants.product2v6_2Alt)
            {
                return createRuntimeInfo(2, 6, 2, runtime);
            }
            // No fixed-version flag matched, so kind 2 is paired with whatever parseVersion
            // extracts.
            return createRuntimeInfo(2, parseVersion(version), runtime);
        }
        // Outside the primary product, kinds 6, 4, 7 and 8 are tested in that order, and each
        // takes its version from parseVersion.
        if (com.aspose.email.internal.buildinfo.VersionConstants.product6)
        {
            return createRuntimeInfo(6, parseVersion(version), runtime);
        }
        if (com.aspose.email.internal.buildinfo.VersionConstants.product4)
        {
            return createRuntimeInfo(4, parseVersion(version), runtime);
        }
        if (com.aspose.email.internal.buildinfo.VersionConstants.product7)
        {
            return createRuntimeInfo(7, parseVersion(version), runtime);
        }
        if (com.aspose.email.internal.buildinfo.VersionConstants.product8)
        {
            return createRuntimeInfo(8, parseVersion(version), runtime);
        }
        // Reached only when none of the flags is set; the product name, version and runtime are
        // formatted into the message.
        throw new com.aspose.email.system.exceptions.InvalidOperationException(StringHelper.format(ExceptionMessagesN.getMessage(""), new Object[] {
        productName, 
        version, 
        runtime}));
    }

    private static Version parseVersion(String versionString)
    {
        // The trailing '.' terminates the last part, so the else branch adds it like any other
        // part; without it, a part such as the "3" in "1.2.3" would never reach the list.
        versionString = versionString.trim() + '.';
        List<String> parts = new List();
        String part = StringHelper.EMPTY;
        for (char c : versionString.toCharArray())
        {
            // A space ends the scan, and the part being built at that moment is dropped. "1.2
            // beta" becomes "1.2 beta." and yields parts ["1"], giving version 1.0.
            if (c == ' ')
            {
                break;
            }

            // A '.' or '-' closes the current part only when that part is non-empty. In every
            // other case the character is a candidate for appending, including a separator that
            // follows an empty part.
            if (((c != '.') && (c != '-')) || StringHelper.isNullOrEmpty(part))
            {
                // Until the first part has been stored, only digits are kept, so a leading prefix
                // such as the "v" in "v10.4" is skipped. After that, any character is kept, so
                // "1.2b" stores "2b".
                if ((parts.size() != 0) || Character.isDigit(c))
                {
                    part = part + c;
                }
            }
            else
            {
                parts.add(part);
                part = StringHelper.EMPTY;
            }
        }


        // Components default to zero, and at most the first four parts are used.
        int[] versionParts = {0, 0, 0, 0};
        int len = parts.size();
        if (len > 4)
        {
            len = 4;
        }

        for (int i = 0; i < len; i++)
        {
            String versionPart = parts.get(i);
            versionParts[i] = parseVersionPart(versionPart);
        }

        // One part still builds a two-component version whose minor is 0, for example "7" gives
        // 7.0. Zero parts fall through to 0.0.
        switch (len)
        {
            case 1:
                return new Version(versionParts[0], versionParts[1]);

            case 2:
                return new Version(versionParts[0], versionParts[1]);

            case 3:
                return new Version(versionParts[0], versionParts[1], versionParts[2]);

            case 4:
                return new Version(versionParts[0], versionParts[1], versionParts[2], versionParts[3]);
        }

        return new Version(0, 0);
    }

    private static int parseVersionPart(String versionPart)
    {
        // The one-element array acts as an out parameter for tryParse; it starts at 0, and the
        // method returns whatever value it holds afterwards.
        int[] result = {0};
        com.aspose.email.internal.arrays.Int32Parser.tryParse(versionPart, result);
        return result[0];
    }

    private static GeneralName createRuntimeInfo(int runtimeType, Version version, String vendor)
    {
        return new GeneralName(runtimeType, version, vendor);
    }

    private static GeneralName createRuntimeInfo(int runtimeType, int major, int minor, String vendor)
    {
        // The two integers become a two-component Version, which is then passed with the kind and
        // vendor string to the GeneralName constructor.
        return createRuntimeInfo(runtimeType, new Version(major, minor), vendor);
    }

 

    public static String getMachineName()
    {
        // Delegates to getHostName2, so it throws the same wrapped exception when the local host
        // cannot be resolved.
        return getHostName2();
    }

 

 

 


    // Properties.
    public static String getFallbackName()
    {
        return com.aspose.email.internal.buildinfo.VersionConstants.platformName;
    }
}
