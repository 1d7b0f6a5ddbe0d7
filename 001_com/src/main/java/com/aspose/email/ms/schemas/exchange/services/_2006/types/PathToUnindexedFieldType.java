/*
 * JAXB-bound path that points at one field by a single FieldURI attribute, with no index, adding
 * this attribute to whatever the base path type carries.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PathToUnindexedFieldType")
public class PathToUnindexedFieldType extends BasePathToElementType {

    @XmlAttribute(name = "FieldURI")
    protected UnindexedFieldURIType fieldURI;

    public PathToUnindexedFieldType() {
    }

    /**
     * No check is made on the value, and null drops the attribute from the output.
     */
    public void setFieldURI(UnindexedFieldURIType value) {
        this.fieldURI = value;
    }

}
