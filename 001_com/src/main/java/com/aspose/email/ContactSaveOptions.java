package com.aspose.email;

/**
 * Base of the contact save options: the save format (a {@link ContactSaveFormat} value) they stand for.
 */
public abstract class ContactSaveOptions
{
    private final int saveFormat;

    protected ContactSaveOptions(int saveFormat)
    {
        // Fixed at construction; each subclass passes the one format it stands for.
        this.saveFormat = saveFormat;
    }

    /**
     * Gets the contact save format (a {@link ContactSaveFormat} value).
     */
    public int getSaveFormat()
    {
        return saveFormat;
    }
}
