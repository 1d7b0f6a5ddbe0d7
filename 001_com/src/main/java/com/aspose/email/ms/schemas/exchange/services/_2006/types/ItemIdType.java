/*
 * Identifies an item by its Id and ChangeKey attributes, extending BaseItemIdType so it can be
 * used wherever a base item id is expected. Both values pass through unchecked.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemIdType")
public class ItemIdType extends BaseItemIdType {

    @XmlAttribute(name = "ChangeKey")
    protected String changeKey;

    @XmlAttribute(name = "Id")
    protected String id;

    public ItemIdType() {
    }

    public String getChangeKey() {
        return changeKey;
    }

    public String getId() {
        return id;
    }

    public void setChangeKey(String value) {
        this.changeKey = value;
    }

    public void setId(String value) {
        this.id = value;
    }

}
