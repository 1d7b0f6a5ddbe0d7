package com.aspose.email;

/**
 * Base class for fields holding a list of values.
 */
abstract class NodeBase extends HeaderField {

    private ParentNode values;
    private FolderInfo2 charset;

    /**
     * Values for this field.
     */
    public ParentNode getValues() {
        return values;
    }

    /**
     * Creates field with empty list of values.
     */
    public NodeBase(String tag) {
        super(tag);
        values = new ParentNode(StringConstant.Value05);
    }

    /**
     * Creates the field in the given field collection.
     */
    public NodeBase(String tag, final FieldCollection collection) {
        super(tag, collection);
    }

    /**
     * Creates the field with the given values.
     */
    public NodeBase(String tag, final ParentNode values) {
        super(tag);
        this.values = values;
    }

    @Override
    protected void setValue(String value) {
        values = new ParentNode(value, (StringConstant) findAttribute(BaseText.tokenW), charset);
    }

    @Override
    protected String getValue() {

        return HeaderUtils2.toText(values);
    }
}
