/*
 * Stores the identification fields of a mail client or server as string pairs in one dictionary,
 * under eleven fixed key constants. Each getter returns the value stored under its key, or null.
 * Each setter first removes the key and then adds the new value only when it is non-empty, so
 * passing null or an empty string clears the field. getDefaultValue calls seven of the setters
 * with constants and platform data. toString formats every stored pair in the dictionary's
 * iteration order.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.core.PlatformId;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

/**
 * Representation of the mail client or mail server identification params.
*/

public class ImapIdentificationInfo 
{
    /**
     * Key constants decoded at class load; the getters and setters, and any reader of
     * getProperties, use these same strings as dictionary keys.
     */
    static final String nameKey = ResourceDecoder.decodeString(new byte[]{});
    static final String versionKey = ResourceDecoder.decodeString(new byte[]{});
    static final String osKey = ResourceDecoder.decodeString(new byte[]{});
    static final String osVersionKey = ResourceDecoder.decodeString(new byte[]{});
    static final String vendorKey = ResourceDecoder.decodeString(new byte[]{});
    static final String supportUrlKey = ResourceDecoder.decodeString(new byte[]{});
    static final String addressKey = ResourceDecoder.decodeString(new byte[]{});
    static final String dateKey = ResourceDecoder.decodeString(new byte[]{});
    static final String commandKey = ResourceDecoder.decodeString(new byte[]{});
    static final String argumentsKey = ResourceDecoder.decodeString(new byte[]{});
    static final String environmentKey = ResourceDecoder.decodeString(new byte[]{});

    /**
     * Only holds keys whose value is non-empty, because every setter skips the add for null or
     * empty input.
     */
    private final Dictionary<String, String> properties = new Dictionary<String, String>();

    /**
     * Gets name of the client or server implementation.
    */
    public String getName()
    {
        // The key is checked first, so a missing field returns null instead of calling get_Item on
        // an absent key.
        return properties.containsKey(nameKey) ? properties.get_Item(nameKey) : null;
    }

    public void setName(String value)
    {
        // Removing before adding means addItem never meets an existing key. Example: setName("a")
        // then setName("b") leaves one pair, and a later setName("") leaves none, so getName()
        // returns null.
        if (properties.containsKey(nameKey))
            properties.removeItemByKey(nameKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(nameKey, value);
    }

    /**
     * Gets version of the client or server implementation.
    */
    public String getVersion()
    {
        return properties.containsKey(versionKey) ? properties.get_Item(versionKey) : null;
    }

    public void setVersion(String value)
    {
        if (properties.containsKey(versionKey))
            properties.removeItemByKey(versionKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(versionKey, value);
    }

    /**
     * Gets name of the OS where client or server is running.
    */
    public String getOs()
    {
        return properties.containsKey(osKey) ? properties.get_Item(osKey) : null;
    }

    public void setOs(String value)
    {
        if (properties.containsKey(osKey))
            properties.removeItemByKey(osKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(osKey, value);
    }

    /**
     * Gets version of the OS where client or server is running.
    */
    public String getOsVersion()
    {
        return properties.containsKey(osVersionKey) ? properties.get_Item(osVersionKey) : null;
    }

    public void setOsVersion(String value)
    {
        if (properties.containsKey(osVersionKey))
            properties.removeItemByKey(osVersionKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(osVersionKey, value);
    }

    /**
     * Gets vendor of the client or server.
    */
    public String getVendor()
    {
        return properties.containsKey(vendorKey) ? properties.get_Item(vendorKey) : null;
    }

    public void setVendor(String value)
    {
        if (properties.containsKey(vendorKey))
            properties.removeItemByKey(vendorKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(vendorKey, value);
    }

    /**
     * Gets URL where to obtain support for the client or server.
    */
    public String getSupportUrl()
    {
        return properties.containsKey(supportUrlKey) ? properties.get_Item(supportUrlKey) : null;
    }

    public void setSupportUrl(String value)
    {
        if (properties.containsKey(supportUrlKey))
            properties.removeItemByKey(supportUrlKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(supportUrlKey, value);
    }

    /**
     * Gets address of the client user.
    */
    public String getAddress()
    {
        return properties.containsKey(addressKey) ? properties.get_Item(addressKey) : null;
    }

    public void setAddress(String value)
    {
        if (properties.containsKey(addressKey))
            properties.removeItemByKey(addressKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(addressKey, value);
    }

    /**
     * Gets the date parameter.
    */
    public String getDate()
    {
        return properties.containsKey(dateKey) ? properties.get_Item(dateKey) : null;
    }

    public void setDate(String value)
    {
        if (properties.containsKey(dateKey))
            properties.removeItemByKey(dateKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(dateKey, value);
    }

    public String getCommand()
    {
        return properties.containsKey(commandKey) ? properties.get_Item(commandKey) : null;
    }

    public void setCommand(String value)
    {
        if (properties.containsKey(commandKey))
            properties.removeItemByKey(commandKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(commandKey, value);
    }

    public String getArguments()
    {
        return properties.containsKey(argumentsKey) ? properties.get_Item(argumentsKey) : null;
    }

    public void setArguments(String value)
    {
        if (properties.containsKey(argumentsKey))
            properties.removeItemByKey(argumentsKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(argumentsKey, value);
    }

    public String getEnvironment()
    {
        return properties.containsKey(environmentKey) ? properties.get_Item(environmentKey) : null;
    }

    public void setEnvironment(String value)
    {
        if (properties.containsKey(environmentKey))
            properties.removeItemByKey(environmentKey);
        if (!StringUtil.isNullOrEmpty(value))
            properties.addItem(environmentKey, value);
    }

    /**
     * Returns the live dictionary rather than a copy, so the caller sees later setter changes and
     * can change the stored pairs directly.
     */
    Dictionary<String,String> getProperties()
    {
        return properties;
    }

    /**
     * Builds a new instance on each call. The OS name is the PlatformId text for the product
     * platform, and the OS version is its version string. Address, command, arguments and
     * environment are left unset.
     */
    public static ImapIdentificationInfo getDefaultValue()
    {
        ImapIdentificationInfo result = new ImapIdentificationInfo();
        result.setName(StringConstants.combinedText);
        result.setVersion(StringConstants.numberedText);
        result.setOs(EnumExtensions.toString(PlatformId.class, DoubleInfChecker.getProductInfo().getPlatform()));
        result.setOsVersion(DoubleInfChecker.getProductInfo().getVersionString());
        result.setVendor(StringConstants.defaultText);
        result.setSupportUrl(StringConstants.separatorText);
        result.setDate(StringConstants.trailText);

        return result;
    }

    @Override
    public String toString()
    {
        AccessControlTarget sb = new AccessControlTarget();
        // Counts the pairs already written, so the first pair uses one format pattern and each
        // later pair the other. With three pairs, the first pattern is used once and the second
        // twice.
        int index = 0;

        // Iterates the live dictionary, so the output follows its iteration order; with no pairs
        // stored, appendFormat is never called.
        for (KeyValuePair<String,String> entry : getProperties())
            sb.appendFormat(index++ > 0 ? ResourceDecoder.decodeString(new byte[]{}) : ResourceDecoder.decodeString(new byte[]{}), new Object[]{entry.getKey(), entry.getValue()});

        return sb.toString();
    }
}
