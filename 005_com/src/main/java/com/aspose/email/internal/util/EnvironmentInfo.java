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
            java.net.InetAddress localhost = java.net.InetAddress.getLocalHost();
            return localhost.getHostName();
        }
        catch (java.net.UnknownHostException ex)
        {
            throw new com.aspose.email.system.exceptions.Exception(ex.getMessage(), ex);
        }
    }

    public static String agentName = com.aspose.email.internal.platform.VersionConstants.agentName;
    public static boolean isWindows = com.aspose.email.internal.platform.VersionConstants.isWindows;

    public static String getAgentName()
    {
        return agentName;
    }

    // Maps the detected platform flags to a platform kind and version.
    public static GeneralName detectRuntime()
    {
        String productName = com.aspose.email.internal.platform.VersionConstants.productName;
        String version = com.aspose.email.internal.platform.VersionConstants.version;
        String runtime = com.aspose.email.internal.platform.VersionConstants.runtime;
        if (com.aspose.email.internal.platform.VersionConstants.isWindows)
        {
            if (com.aspose.email.internal.platform.VersionConstants.isWindows95)
            {
                return createRuntimeInfo(1, 4, 0, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindows98)
            {
                return createRuntimeInfo(1, 4, 10, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindowsMe)
            {
                return createRuntimeInfo(1, 4, 90, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindowsCe)
            {
                return createRuntimeInfo(3, 3, 0, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindowsNt)
            {
                return version.equals(ExceptionMessagesN.get("")) ? createRuntimeInfo(2, 4, 0, runtime) : createRuntimeInfo(2, 3, 51, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindowsXp)
            {
                return createRuntimeInfo(2, 5, 1, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindowsVista)
            {
                return createRuntimeInfo(2, 6, 0, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindows7)
            {
                return createRuntimeInfo(2, 6, 1, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindows8)
            {
                return createRuntimeInfo(2, 6, 2, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindows81)
            {
                return createRuntimeInfo(2, 6, 3, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindows2000)
            {
                return createRuntimeInfo(2, 5, 0, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindows2003)
            {
                return createRuntimeInfo(2, 5, 2, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindowsServer2008)
            {
                return createRuntimeInfo(2, 6, 0, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindowsServer2008R2)
            {
                return createRuntimeInfo(2, 6, 1, runtime);
            }
            if (com.aspose.email.internal.platform.VersionConstants.isWindowsServer2012)
            {
                return createRuntimeInfo(2, 6, 2, runtime);
            }
            return createRuntimeInfo(2, parseVersion(version), runtime);
        }
        if (com.aspose.email.internal.platform.VersionConstants.isMacOs)
        {
            return createRuntimeInfo(6, parseVersion(version), runtime);
        }
        if (com.aspose.email.internal.platform.VersionConstants.isUnix)
        {
            return createRuntimeInfo(4, parseVersion(version), runtime);
        }
        if (com.aspose.email.internal.platform.VersionConstants.isLinux)
        {
            return createRuntimeInfo(7, parseVersion(version), runtime);
        }
        if (com.aspose.email.internal.platform.VersionConstants.isSolaris)
        {
            return createRuntimeInfo(8, parseVersion(version), runtime);
        }
        throw new com.aspose.email.system.exceptions.InvalidOperationException(StringHelper.format(ExceptionMessagesN.get(""), new Object[] {
        productName, 
        version, 
        runtime}));
    }

    private static Version parseVersion(String versionString)
    {
        versionString = versionString.trim() + '.';
        List<String> parts = new List();
        String part = StringHelper.EMPTY;
        for (char c : versionString.toCharArray())
        {
            if (c == ' ')
            {
                break;
            }

            if (((c != '.') && (c != '-')) || StringHelper.isNullOrEmpty(part))
            {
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
        int[] result = {0};
        IntegerParser.tryParse(versionPart, result);
        return result[0];
    }

    private static GeneralName createRuntimeInfo(int runtimeType, Version version, String vendor)
    {
        return new GeneralName(runtimeType, version, vendor);
    }

    private static GeneralName createRuntimeInfo(int runtimeType, int major, int minor, String vendor)
    {
        return createRuntimeInfo(runtimeType, new Version(major, minor), vendor);
    }

 

    public static String getMachineName()
    {
        return getHostName2();
    }

 

 

 


    // Properties.
    public static String getFallbackName()
    {
        return com.aspose.email.internal.platform.VersionConstants.fallbackName;
    }
}
