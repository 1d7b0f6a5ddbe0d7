/*
 * Request that lists time zone ids and says whether full zone data is wanted. Callers set both
 * fields, and JAXB writes them as Ids and ReturnFullTimeZoneData elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetServerTimeZonesType")
public class GetServerTimeZonesType extends BaseRequestType {

    @XmlElement(name = "Ids")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfTimeZoneIdType ids;

    /**
     * A boxed Boolean, so null leaves the ReturnFullTimeZoneData element out entirely. A primitive
     * would always emit true or false.
     */
    @XmlElement(name = "ReturnFullTimeZoneData")
    protected Boolean returnFullTimeZoneData;

    public GetServerTimeZonesType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfTimeZoneIdType getIds() {
        return ids;
    }

    public void setIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfTimeZoneIdType value) {
        this.ids = value;
    }

    /**
     * Passing null here removes the element from the next marshalled request.
     */
    public void setReturnFullTimeZoneData(Boolean value) {
        this.returnFullTimeZoneData = value;
    }

}
