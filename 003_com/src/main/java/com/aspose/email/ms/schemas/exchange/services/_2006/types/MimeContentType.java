/*
 * Binds MIME content as element text, with its character set carried as a CharacterSet attribute.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type MimeContentType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MimeContentType")
public class MimeContentType {
    @javax.xml.bind.annotation.XmlAttribute(name = "CharacterSet")
    protected String characterSet;
    @javax.xml.bind.annotation.XmlValue
    protected String value;

    public String getCharacterSet() {
        return characterSet;
    }

    public String getValue() {
        return value;
    }

    /**
     * The parameter shadows the field, so this.value is needed to assign it.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public void setCharacterSet(String value) {
        this.characterSet = value;
    }
}
