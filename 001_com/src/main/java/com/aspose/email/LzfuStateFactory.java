/*
 * Supplies fresh LzfuState instances through the StructFactory that LzfuState registers with
 * TypeCasts.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StructFactory;

final class LzfuStateFactory implements StructFactory {
    public LzfuState createState()
    {
        return new LzfuState();
    }

    @Override
    public Object createInstance()
    {
        return createState();
    }
}
