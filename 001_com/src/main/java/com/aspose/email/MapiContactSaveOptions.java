package com.aspose.email;

/**
 * Options to save a contact as an Outlook message (MSG).
 */
public final class MapiContactSaveOptions extends ContactSaveOptions
{
    public MapiContactSaveOptions()
    {
        super(ContactSaveFormat.Msg);
    }

    /**
     * Gets the default MSG save options.
     */
    public static MapiContactSaveOptions getDefault()
    {
        // Returns a new instance on each call, so changing one affects no other caller.
        return new MapiContactSaveOptions();
    }
}
