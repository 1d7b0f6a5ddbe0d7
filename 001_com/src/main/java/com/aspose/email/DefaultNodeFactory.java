/*
 * A singleton factory, created when the class loads and reached through getInstance2. It returns a
 * BinaryPropertyWriter2 for attachments and a MapiPropertyNode for recipients and messages, and
 * each call creates a new object.
 */
package com.aspose.email;

class DefaultNodeFactory extends NodeFactoryBase
{
    private static DefaultNodeFactory instance = new DefaultNodeFactory();

    private DefaultNodeFactory()
    {
    }

    public static DefaultNodeFactory getInstance2()
    {
        return instance;
    }

    @Override
    public MapiNode createAttachmentNode()
    {
        return new BinaryPropertyWriter2();
    }

    @Override
    public MapiNode createRecipientNode()
    {
        return new MapiPropertyNode();
    }

    @Override
    public MapiNode createMessageNode()
    {
        return new MapiPropertyNode();
    }
}
