/*
 * Binds an extended property: ExtendedFieldURI names the property through a path type, and the
 * property's content is carried either as a single Value string or as a Values collection. The
 * class sets no rule between the two content fields, so both may be set or both left null by the
 * caller.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtendedPropertyType")
public class ExtendedPropertyType {

    @XmlElement(name = "ExtendedFieldURI")
    protected PathToExtendedFieldType extendedFieldURI;

    /**
     * Holds single-valued content as plain text, which is serialized as the Value child element.
     */
    @XmlElement(name = "Value")
    protected String value;

    /**
     * Holds multi-valued content in a separate element, Values, instead of in the single Value
     * string.
     */
    @XmlElement(name = "Values")
    protected NonEmptyArrayOfPropertyValuesType values;

    public ExtendedPropertyType() {
    }

    public PathToExtendedFieldType getExtendedFieldURI() {
        return extendedFieldURI;
    }

    public String getValue() {
        return value;
    }

    public NonEmptyArrayOfPropertyValuesType getValues() {
        return values;
    }

    public void setExtendedFieldURI(PathToExtendedFieldType value) {
        this.extendedFieldURI = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValues(NonEmptyArrayOfPropertyValuesType value) {
        this.values = value;
    }

}
