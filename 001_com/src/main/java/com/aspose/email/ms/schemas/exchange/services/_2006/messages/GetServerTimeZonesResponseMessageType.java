/*
 * Response message whose TimeZoneDefinitions element JAXB unmarshals into the field, next to
 * whatever ResponseMessageType supplies. There is no setter, since field access lets JAXB assign
 * the field directly.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetServerTimeZonesResponseMessageType")
public class GetServerTimeZonesResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "TimeZoneDefinitions")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTimeZoneDefinitionType timeZoneDefinitions;

    public GetServerTimeZonesResponseMessageType() {
    }

    /**
     * Null when the message arrived without a TimeZoneDefinitions element.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTimeZoneDefinitionType getTimeZoneDefinitions() {
        return timeZoneDefinitions;
    }

}
