/*
 * Holds a distribution list item for XML binding: it adds a display name and a members list to
 * everything inherited from ItemType, and each field maps by field access to the element named in
 * its annotation. Getters and setters pass values straight through with no checks, so either field
 * may be null.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributionListType")
public class DistributionListType extends ItemType {

    @XmlElement(name = "DisplayName")
    protected String displayName;

    @XmlElement(name = "Members")
    protected MembersListType members;

    public DistributionListType() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public MembersListType getMembers() {
        return members;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public void setMembers(MembersListType value) {
        this.members = value;
    }

}
