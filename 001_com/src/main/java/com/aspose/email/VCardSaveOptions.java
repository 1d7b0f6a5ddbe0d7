/*
 * Carries the version and the extension switch used when saving a contact as a vCard file. The
 * version setter rejects values not defined in VCardVersion with an ArgumentException. The
 * parameterless constructor leaves the version at its field default of 0 without passing through
 * that check.
 */
package com.aspose.email;

import com.aspose.email.internal.util.TypeHelper;
import com.aspose.email.system.exceptions.ArgumentException;

//com.aspose.email.VCardSaveOptions

public final class VCardSaveOptions extends ContactSaveOptions
{
    public VCardSaveOptions()
    {
        super(0);
    }

    public VCardSaveOptions(int version, boolean useExtensions)
    {
        // Runs the base setup first, so the following setters validate and overwrite the defaults.
        this();
        this.setVersion(version);
        this.setUseExtensions(useExtensions);
    }

    public VCardSaveOptions(int version)
    {
        // Extensions default to enabled when only a version is given.
        this(version, true);
    }

    private int version;
    /**
     * Specifies the version of the VCF file.
     */
    public int getVersion()
    {
        return version;
    }
    public void setVersion(int value)
    {
        if(!com.aspose.email.system.Enum.isDefined(TypeHelper.typeOf(VCardVersion.class), value)) 
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        this.version = value;
    }

    private boolean useExtensions = true;
    /**
     * Specifies if the VCF file contains extensions.
     */
    public boolean getUseExtensions()
    {
        return useExtensions;
    }
    public void setUseExtensions(boolean value)
    {
        useExtensions = value;
    }

    /**
     * Gets the default VCF file save options with extensions enabled.
     */
    public static VCardSaveOptions getDefault()
    {
        return new VCardSaveOptions(0, true);
    }
}
