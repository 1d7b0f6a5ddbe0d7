package com.aspose.email;

/**
 * Base of the Google data objects (calendars, access control rules): the resource kind, its id and its ETag.
 */
public class BaseDataObject
{
    /**
     * The kind is fixed at construction; id and ETag can change later and start null here.
     */
    private final String kind;
    private String id;
    private String etag;

    BaseDataObject(String kind)
    {
        // A data object made from its kind alone has no id and no ETag until they are set.
        this(kind, null, null);
    }

    BaseDataObject(String kind, String id, String etag)
    {
        this.kind = kind;
        this.id = id;
        this.etag = etag;
    }

    /**
     * Gets the type of the resource.
     */
    public String getKind()
    {
        return kind;
    }

    /**
     * Gets the identifier of the resource.
     */
    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        id = value;
    }

    /**
     * Gets the ETag of the resource.
     */
    public String getETag()
    {
        return etag;
    }

    public void setETag(String value)
    {
        etag = value;
    }
}
