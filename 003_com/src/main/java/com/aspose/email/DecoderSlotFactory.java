/*
 * Creates empty DecoderSlot instances, with code page zero and no decoder, through the
 * InstanceFactory interface.
 */
package com.aspose.email;

import com.aspose.email.internal.types.InstanceFactory;

final class DecoderSlotFactory implements InstanceFactory
{
    public DecoderSlot createSlot()
    {
        return new DecoderSlot();
    }
    
    @Override
    public java.lang.Object createInstance()
    {
        return createSlot();
    }
}
