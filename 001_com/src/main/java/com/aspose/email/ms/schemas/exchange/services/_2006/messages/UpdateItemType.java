/*
 * Request to update items. It holds the item changes as an ItemChanges element and three settings
 * written as XML attributes of the request element: ConflictResolution, MessageDisposition and
 * SendMeetingInvitationsOrCancellations.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateItemType")
public class UpdateItemType extends BaseRequestType {

    @XmlElement(name = "ItemChanges")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType itemChanges;

    /**
     * Typed as Object, so the setter accepts any value and the compiler does not check what is
     * passed. Null omits the attribute.
     */
    @XmlAttribute(name = "ConflictResolution")
    protected Object conflictResolution;

    @XmlAttribute(name = "MessageDisposition")
    protected Object messageDisposition;

    /**
     * Unlike the two Object attributes, this one has a declared type. None of the three attributes
     * has a getter.
     */
    @XmlAttribute(name = "SendMeetingInvitationsOrCancellations")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemUpdateOperationType sendMeetingInvitationsOrCancellations;

    public UpdateItemType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType getItemChanges() {
        return itemChanges;
    }

    public void setConflictResolution(Object value) {
        this.conflictResolution = value;
    }

    public void setItemChanges(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType value) {
        this.itemChanges = value;
    }

    public void setMessageDisposition(Object value) {
        this.messageDisposition = value;
    }

    public void setSendMeetingInvitationsOrCancellations(com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemUpdateOperationType value) {
        this.sendMeetingInvitationsOrCancellations = value;
    }

}
