/*
 * JAXB-bound request to delete items: ItemIds is the one child element, and
 * AffectedTaskOccurrences, DeleteType and SendMeetingCancellations are written as attributes of
 * the request element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteItemType")
public class DeleteItemType extends BaseRequestType {

    @XmlElement(name = "ItemIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType itemIds;

    /**
     * Attributes left null are not written by JAXB, so each of the three is optional in the
     * output.
     */
    @XmlAttribute(name = "AffectedTaskOccurrences")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.AffectedTaskOccurrencesType affectedTaskOccurrences;

    /**
     * Typed Object here, unlike the DisposalType field of DeleteFolderType, so setDeleteType
     * accepts any value.
     */
    @XmlAttribute(name = "DeleteType")
    protected Object deleteType;

    @XmlAttribute(name = "SendMeetingCancellations")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType sendMeetingCancellations;

    public DeleteItemType() {
    }

    /**
     * The only getter; it gives null until set or unmarshalled, while the three attributes are set
     * through setters and read by JAXB from the fields.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType getItemIds() {
        return itemIds;
    }

    public void setAffectedTaskOccurrences(com.aspose.email.ms.schemas.exchange.services._2006.types.AffectedTaskOccurrencesType value) {
        this.affectedTaskOccurrences = value;
    }

    public void setDeleteType(Object value) {
        this.deleteType = value;
    }

    public void setItemIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType value) {
        this.itemIds = value;
    }

    public void setSendMeetingCancellations(com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType value) {
        this.sendMeetingCancellations = value;
    }

}
