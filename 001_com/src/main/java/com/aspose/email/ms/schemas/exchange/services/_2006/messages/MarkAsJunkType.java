/*
 * Request that flags a set of items as junk or not junk and says whether to move them. Callers
 * fill in the item ids and both Boolean elements through the setters before marshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkAsJunkType")
public class MarkAsJunkType extends BaseRequestType {

    @XmlElement(name = "ItemIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType itemIds;

    /**
     * Both Boolean fields are boxed, so leaving one unset omits its element rather than sending
     * false.
     */
    @XmlElement(name = "IsJunk")
    protected Boolean isJunk;

    @XmlElement(name = "MoveItem")
    protected Boolean moveItem;

    public MarkAsJunkType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType getItemIds() {
        return itemIds;
    }

    public void setIsJunk(Boolean value) {
        this.isJunk = value;
    }

    /**
     * Keeps the reference as given; it is read back unchanged through getItemIds.
     */
    public void setItemIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType value) {
        this.itemIds = value;
    }

    public void setMoveItem(Boolean value) {
        this.moveItem = value;
    }

}
