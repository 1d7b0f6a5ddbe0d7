package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

public class EmlSaveOptions extends SaveOptions
{
    /// <summary>
    /// Gets or sets compatibility mode.
    /// The default is 0.
    /// </summary>
    private int fileCompatibilityMode = 0;
    public int getFileCompatibilityMode()
    {
        return this.fileCompatibilityMode;
    }
    public void setFileCompatibilityMode(int value) 
    {
        fileCompatibilityMode = value;
    }

    /// <summary>
    /// Gets or sets whether original boundaries will be preserved.
    /// The default is false.
    /// </summary>
    private boolean preserveOriginalBoundaries = false;
    public boolean getPreserveOriginalBoundaries()
    {
        return preserveOriginalBoundaries;
    }
    public void setPreserveOriginalBoundaries(boolean value)
    {
        preserveOriginalBoundaries = value;
    }

    /// <summary>
    /// Gets or sets whether the content of signed mail message will be preserved.
    /// The default is false.
    /// </summary>
    private boolean preserveSignedContent = false;
    public boolean getPreserveSignedContent()
    {
        return preserveSignedContent;
    }
    public void setPreserveSignedContent(boolean value)
    {
        preserveSignedContent = value;
    }

    /// <summary>
    /// Gets or sets whether the body content encoding is checked.
    /// The default is false.
    /// </summary>
    private boolean checkBodyContentEncoding = false;
    public boolean getCheckBodyContentEncoding()
    {
        return checkBodyContentEncoding;
    }
    public void setCheckBodyContentEncoding(boolean value)
    {
        checkBodyContentEncoding = value;
    }

    public EmlSaveOptions(MailMessageSaveType saveType) 
    {
        if (saveType != MailMessageSaveType.getEmlFormat() && saveType != MailMessageSaveType.getEmlxFormat())
            throw new ArgumentException(Ephemeral.decode(new byte[]{}));
        
        setMailMessageSaveType(saveType);
    }
}
