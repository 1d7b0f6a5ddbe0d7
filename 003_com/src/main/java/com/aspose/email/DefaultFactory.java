/*
 * Singleton node factory whose every call returns a new object: a LengthPrefixedWriter for
 * property nodes and a PropertyNode for recipient and attachment nodes.
 */
package com.aspose.email;

class DefaultFactory extends MapiNodeFactory
{
    /**
     * Created eagerly at class load; the private constructor keeps it the only instance.
     */
    private static DefaultFactory instance = new DefaultFactory();

    public static DefaultFactory getInstance2()
    {
        return instance;
    }

    private DefaultFactory()
    {
    }

    @Override
    public MapiNode newPropertyNode()
    {
        return new LengthPrefixedWriter();
    }

    @Override
    public MapiNode newRecipientNode()
    {
        return new PropertyNode();
    }

    @Override
    public MapiNode newAttachmentNode()
    {
        return new PropertyNode();
    }
}
