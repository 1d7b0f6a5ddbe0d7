/*
 * The body of an item: the text becomes the element's character content, and its format goes in
 * the BodyType attribute.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BodyType")
public class BodyType {

    @XmlAttribute(name = "BodyType")
    protected BodyTypeType bodyType;

    /**
     * XmlValue maps this string to the element's text rather than to a child element. Markup
     * placed in it is escaped as XML text when marshalled.
     */
    @XmlValue
    protected String value;

    public BodyType() {
    }

    public BodyTypeType getBodyType() {
        return bodyType;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null leaves the BodyType attribute out. The text is still written.
     */
    public void setBodyType(BodyTypeType value) {
        this.bodyType = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
