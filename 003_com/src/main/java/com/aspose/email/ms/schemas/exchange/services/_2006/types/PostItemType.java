/*
 * Extends ItemType with sent time, display strings, a sender and Boolean state flags. JAXB fills
 * them through the fields, and the class offers only getters, so outside the package and
 * subclasses the values come from unmarshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type PostItemType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostItemType")
public class PostItemType extends ItemType {
    /**
     * Kept as XMLGregorianCalendar, so any zone and precision read from the XML are held as given.
     */
    protected javax.xml.datatype.XMLGregorianCalendar dateTimeSent;
    protected String displayCc;
    protected String displayTo;
    /**
     * The only field here given an explicit element name, From. The others use their field names.
     */
    @javax.xml.bind.annotation.XmlElement(name = "From")
    protected SingleRecipientType from;
    protected String internetMessageId;
    /**
     * Each Boolean is null when its element was absent, so callers must test for null before
     * unboxing.
     */
    protected Boolean isDraft;
    protected Boolean isFromMe;
    protected Boolean isRead;
    protected Boolean isResend;
    protected Boolean isSubmitted;
    protected Boolean isUnmodified;

    public javax.xml.datatype.XMLGregorianCalendar getDateTimeSent() {
        return dateTimeSent;
    }

    public String getDisplayCc() {
        return displayCc;
    }

    public String getDisplayTo() {
        return displayTo;
    }

    public SingleRecipientType getFrom() {
        return from;
    }

    public String getInternetMessageId() {
        return internetMessageId;
    }

    /**
     * Returns the raw wrapper. A null result means the flag was not present, not that it is false.
     */
    public Boolean isIsDraft() {
        return isDraft;
    }

    public Boolean isIsFromMe() {
        return isFromMe;
    }

    public Boolean isIsRead() {
        return isRead;
    }

    public Boolean isIsResend() {
        return isResend;
    }

    public Boolean isIsSubmitted() {
        return isSubmitted;
    }

    public Boolean isIsUnmodified() {
        return isUnmodified;
    }
}
