/*
 * JAXB-bound request to convert ids: the SourceIds element carries the ids, and DestinationFormat,
 * written as an attribute of the request element, names the format wanted.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConvertIdType")
public class ConvertIdType extends BaseRequestType {

    @XmlElement(name = "SourceIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAlternateIdsType sourceIds;

    /**
     * No getter is declared for this field; with FIELD access JAXB still reads it directly when
     * marshalling, so setting it is enough.
     */
    @XmlAttribute(name = "DestinationFormat")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.IdFormatType destinationFormat;

    public ConvertIdType() {
    }

    /**
     * Gives null until set or unmarshalled.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAlternateIdsType getSourceIds() {
        return sourceIds;
    }

    public void setDestinationFormat(com.aspose.email.ms.schemas.exchange.services._2006.types.IdFormatType value) {
        this.destinationFormat = value;
    }

    public void setSourceIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAlternateIdsType value) {
        this.sourceIds = value;
    }

}
