package com.aspose.email;

/**
 * Options to save a contact in the WebDav format.
 */
public final class WebDavContactSaveOptions extends ContactSaveOptions
{
    public WebDavContactSaveOptions()
    {
        super(ContactSaveFormat.WebDav);
    }

    /**
     * Gets the default WebDav save options.
     */
    public static WebDavContactSaveOptions getDefault()
    {
        // A new instance on each call, so changing one never alters later defaults.
        return new WebDavContactSaveOptions();
    }
}
