/*
 * Content header under the content-type field. Its three constructors differ only in how the
 * content is supplied: a new DateHeader, text parsed through setValue, or a given BaseDateTime.
 */
package com.aspose.email;

class ContentTypeHeader extends ContentHeaderBase
{
    
    public ContentTypeHeader()
    {
        super(CONTENT_TYPE_FIELD);
        setContent(new DateHeader());
    }

    
    public ContentTypeHeader(FieldCollection type, String content)
    {
        super(CONTENT_TYPE_FIELD, type);
        setValue(content);
    }

    
    public ContentTypeHeader(BaseDateTime content)
    {
        super(CONTENT_TYPE_FIELD);
        setContent(content);
    }

}
