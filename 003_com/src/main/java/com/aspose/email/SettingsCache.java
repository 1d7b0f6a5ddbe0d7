/*
 * Reads the product name and version from VersionInfo once, on the first getter call, and serves
 * both from static fields afterwards. Both getters are synchronized, so only one thread performs
 * the load.
 */
package com.aspose.email;

class SettingsCache
{
    private static boolean initialized = false;
    private static String productName;
    private static String productVersion;

    static synchronized String getProductName()
    {
        if(!SettingsCache.initialized)
        {
            load();
        }
        return SettingsCache.productName;
    }

    static synchronized String getProductVersion()
    {
        if(!SettingsCache.initialized)
        {
            load();
        }
        return SettingsCache.productVersion;
    }

    private static void load()
    {
        try
        {
            com.aspose.email.internal.version.VersionInfo info = com.aspose.email.internal.version.VersionInfo.getInstance();
            SettingsCache.productName = info.getProductName();
            SettingsCache.productVersion = info.getProductVersion();
        }
        finally
        {
            // Set in finally, so a load that throws is not retried; later calls return whatever
            // fields were assigned, possibly null.
            SettingsCache.initialized = true;
        }
    }
}
