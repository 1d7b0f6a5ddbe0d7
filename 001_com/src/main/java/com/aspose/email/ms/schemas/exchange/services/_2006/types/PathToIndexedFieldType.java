/*
 * JAXB-bound path that names one entry inside an indexed field. FieldURI picks the dictionary
 * field and FieldIndex the key within it, and JAXB writes both as XML attributes straight from the
 * fields.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PathToIndexedFieldType")
public class PathToIndexedFieldType extends BasePathToElementType {

    @XmlAttribute(name = "FieldIndex")
    protected String fieldIndex;

    @XmlAttribute(name = "FieldURI")
    protected DictionaryURIType fieldURI;

    public PathToIndexedFieldType() {
    }

    /**
     * Any text is accepted with no check, and a null value leaves the FieldIndex attribute out of
     * the marshalled XML.
     */
    public void setFieldIndex(String value) {
        this.fieldIndex = value;
    }

    public void setFieldURI(DictionaryURIType value) {
        this.fieldURI = value;
    }

}
