/*
 * Supplies a new, empty TextRunReader.CodePageEntry each time the type registry asks this factory
 * for an instance.
 */
package com.aspose.email;

final class CodePageEntryFactory implements com.aspose.email.internal.types.InstanceFactory
{
    public TextRunReader.CodePageEntry create()
    {
        return new TextRunReader.CodePageEntry();
    }

    @Override
    public Object createInstance()
    {
        return create();
    }

}
