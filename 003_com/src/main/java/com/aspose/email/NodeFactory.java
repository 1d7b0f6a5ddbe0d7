/*
 * Single shared factory, created eagerly and reached through getInstance3; the private constructor
 * prevents other instances. Property nodes are BodyNode instances, while recipient and attachment
 * nodes are both PropertyNode instances.
 */
package com.aspose.email;

class NodeFactory extends MapiNodeFactory
{
    private static NodeFactory instance = new NodeFactory();

    public static NodeFactory getInstance3()
    {
        return instance;
    }

    private NodeFactory()
    {
    }

    @Override
    public MapiNode newPropertyNode()
    {
        return new BodyNode();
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
