package com.aspose.email;

import com.aspose.email.internal.text.StringUtils;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Represents the unique name of a UserConfigurationData object.
 */
public final class UserConfigurationName {
    private String name;
    private String folderId;

    /**
     * Initializes a new instance of the UserConfigurationName class.
     * 
     * @param name Specifies the friendly name of UserConfigurationName.
     * @param folderId Specifies the name of the containing folder.
     */
    public UserConfigurationName(String name, String folderId) {
        setName(name);
        setFolderId(folderId);
    }

    /**
     * Gets the display name of a UserConfigurationData object.
     * 
     * @return The display name of a UserConfigurationData object.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the display name of a UserConfigurationData object.
     * 
     * @param value The new name of a UserConfigurationData object.
     */
    public void setName(String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }

        name = value;
    }

    /**
     * Gets the identifier of the parent folder that contains the UserConfigurationData object.
     * 
     * @return The identifier of the parent folder that contains the UserConfigurationData object.
     */
    public String getFolderId() {
        return folderId;
    }

    /**
     * Sets the identifier of the parent folder that contains the UserConfigurationData object.
     * 
     * @param value The new identifier of the parent folder 
     *	that contains the UserConfigurationData object.
     */
    public void setFolderId(String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }

        folderId = value;
    }
}
