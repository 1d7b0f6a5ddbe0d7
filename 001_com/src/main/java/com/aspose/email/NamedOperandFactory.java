/*
 * Builds default NamedOperand instances for the factory registration done in NamedOperand's static
 * block.
 */
package com.aspose.email;

final class NamedOperandFactory implements com.aspose.email.internal.runtime.InstanceFactory
{
    public NamedOperand create()
    {
        return new NamedOperand();
    }

    @Override
    public Object newInstance()
    {
        return create();
    }
}
