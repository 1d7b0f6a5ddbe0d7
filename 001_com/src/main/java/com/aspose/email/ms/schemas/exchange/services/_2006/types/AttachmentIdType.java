package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The identifier of an attachment (schema type AttachmentIdType): the request id plus the id and change key of the item
 * the attachment belongs to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentIdType")
public class AttachmentIdType extends RequestAttachmentIdType {

    /**
     * Both root attributes are left out of the XML while null.
     */
    @XmlAttribute(name = "RootItemId")
    protected String rootItemId;

    @XmlAttribute(name = "RootItemChangeKey")
    protected String rootItemChangeKey;

    /**
     * JAXB needs a no-arg constructor to create instances while unmarshalling.
     */
    public AttachmentIdType() {
    }

    public String getRootItemId() {
        return rootItemId;
    }

    public void setRootItemId(String value) {
        this.rootItemId = value;
    }

    /**
     * Null when the RootItemChangeKey attribute was absent.
     */
    public String getRootItemChangeKey() {
        return rootItemChangeKey;
    }

    public void setRootItemChangeKey(String value) {
        this.rootItemChangeKey = value;
    }
}
