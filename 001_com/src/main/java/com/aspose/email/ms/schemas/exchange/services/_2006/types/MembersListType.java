/*
 * Wraps the sequence of Member elements of a members list.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MembersListType")
public class MembersListType {

    @XmlElement(name = "Member")
    protected java.util.List<MemberType> member;

    public MembersListType() {
    }

    /**
     * Lazily creates the list and returns the live instance; adding MemberType objects to it is
     * the only way to fill the list from Java.
     */
    public java.util.List<MemberType> getMember() {
        if (member == null) {
            member = new java.util.ArrayList<MemberType>();
        }
        return member;
    }

}
