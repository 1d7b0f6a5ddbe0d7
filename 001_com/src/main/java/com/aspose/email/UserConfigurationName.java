package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentException;

/** 
 Represents name of a user configuration object in the Mailbox.
*/
public final class UserConfigurationName
{
    private String name;
    private String folderId;

    /** 
     Initializes a new instance of the UserConfigurationName class.
     
     @param configurationName Configuration name
     @param folderId Folder Id
    */
    public UserConfigurationName(String configurationName, String folderId)
    {
        this.setName(configurationName);
        this.setFolderId(folderId);
    }

    /** 
     Gets a string that represents the name of a user configuration object in the Mailbox.
    */
    public String getName()
    {
        return this.name;
    }

    /** 
     Sets a string that represents the name of a user configuration object in the Mailbox.
     
     @param value The value.
    */
    public void setName(String value)
    {
        if (StringUtil.isNullOrEmpty(value))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        this.name = value;
    }

    /** 
     Gets a string that specifies the folder of a user configuration object in the Mailbox.
    */
    public String getFolderId()
    {
        return this.folderId;
    }

    /** 
     Sets a string that specifies the folder of a user configuration object in the Mailbox.
     
     @param value The value.
    */
    public void setFolderId(String value)
    {
        if (StringUtil.isNullOrEmpty(value))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        this.folderId = value;
    }
}
