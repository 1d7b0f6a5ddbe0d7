package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;

/**
 * Wraps a Guid together with its cached text.
 *
 */
public final class Handle
{
    /**
     * Get default value handle.
     *
     */
    public static Handle getDefault()
    {
        if (defaultHandle == null)
        {
            defaultHandle = new Handle(new Guid(CipherHelper.decrypt("")), CipherHelper.decrypt(""));
        }

        return defaultHandle;
    }

    /**
     * Get blank value handle.
     *
     */
    public static Handle getBlank()
    {
        if (blankHandle == null)
        {
            blankHandle = new Handle(new Guid(StringDecoder.decode("")), StringDecoder.decode(""));
        }

        return blankHandle;
    }

    /**
     * Get null value handle.
     *
     */
    public static Handle getNull()
    {
        if (nullHandle == null)
        {
            nullHandle = new Handle(new Guid(StringDecoder.decode("")), StringDecoder.decode(""));
        }

        return nullHandle;
    }

    private Guid store = new Guid();
    private String text;

    Handle(Guid guid, String text)
    {
        guid.copyTo(this.store);
        this.text = text;
    }

    /**
     * Compare with other object.
     *
     * @param other Object to compare.
     * @return true if other is a Handle with an equal Guid.
     */
    @Override
    public boolean equals(Object other)
    {
        // Check for correct type.
        Handle that = (other instanceof Handle) ? (Handle)other : null;
        if (that == null)
        {
            return false;
        }

        // Compare the stored Guids.
        return Guid.areEqual(this.store, that.store);
    }

    /**
     * Helper function to return hash code for the Guid instance.
     *
     */
    @Override
    public int hashCode()
    {
        return store.hashCode();
    }

    /**
     * Returns String representation of the object.
     *
     */
    @Override
    public String toString()
    {
        if (text == null)
        {
            text = StringHelper.format(CipherHelper.decrypt(""), new Object[]{this.store.copy()});
        }

        return text;
    }

    static Handle defaultHandle;
    static Handle blankHandle;
    static Handle nullHandle;
}
