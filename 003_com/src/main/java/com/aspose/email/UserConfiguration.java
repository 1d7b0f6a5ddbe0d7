package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Map;

/**
 * Represents user configuration data.
 */
public final class UserConfiguration {
    private UserConfigurationName configurationName;
    private String id;
    private Hashtable dictionary;
    private byte[] xmlData;
    private byte[] binaryData;

    /**
     * Initializes a new instance of the UserConfiguration class.
     * 
     * @param name The user configuration name object.
     */
    public UserConfiguration(UserConfigurationName name) {
        dictionary = new Hashtable();
        setUserConfigurationName(name);
    }

    /**
     * Gets the User Configuration Name object used as unique identifier of the object.
     * 
     * @return UserConfigurationName by which the object is uniquely identified.
     */
    public UserConfigurationName getUserConfigurationName() {
        return configurationName;
    }

    /**
     * Sets the User Configuration Name object.
     * 
     * @param value The new name.
     */
    public void setUserConfigurationName(UserConfigurationName value) {
        if (value == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        configurationName = value; 
    }

    /**
     * Gets the identifier of the UserConfigurationData object.
     * 
     * @return Unique identifier of the UserConfigurationData object.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the identifier of the UserConfigurationData object.
     * 
     * @param value New identifier of the UserConfigurationData object.
     */
    public void setId(String value) {
        id = value; 
    }

    Hashtable getDictionaryTable() {
        return dictionary;
    }

    /**
     * Gets the Dictionary object.
     * 
     * @return The Dictionary object.
     */

    public Map getDictionary() {
        return Hashtable.toJava(getDictionaryTable());
    }

    /**
     * Gets the XML data.
     * 
     * @return The XML data.
     */

    public byte[] getXmlData() {
        return xmlData;
    }

    /**
     * Sets the XML data.
     * 
     * @param value The XML data.
     */
    public void setXmlData(byte[] value) {
        xmlData = value;
    }

    /**
     * Gets the binary data contained in the UserConfigurationData object.
     * 
     * @return The binary data contained in the UserConfigurationData object.
     */
    public byte[] getBinaryData() {
        return binaryData;
    }

    /**
     * Sets the binary data in the UserConfigurationData object.
     * 
     * @param value The binary data contained in the UserConfigurationData object.
     */
    public void setBinaryData(byte[] value) {
        binaryData = value;
    }
}
