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
    protected String characterSet;
    protected Object value;

    public String getCharacterSet() {
        return characterSet;
    }

    public Object getValue() {
        return value;
    }
}
