/*
 * Pairs a user id with that delegate's folder permissions and two Boolean options, receiving
 * copies of meeting messages and viewing private items, as a JAXB-bound structure that callers
 * both read and write.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DelegateUserType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DelegateUserType")
public class DelegateUserType {
    /**
     * The setter stores the passed reference itself, so later changes to that permissions object
     * show up here.
     */
    protected DelegatePermissionsType delegatePermissions;
    /**
     * Null means the option was not specified; JAXB omits it when marshalling.
     */
    protected Boolean receiveCopiesOfMeetingMessages;
    protected UserIdType userId;
    protected Boolean viewPrivateItems;

    public DelegatePermissionsType getDelegatePermissions() {
        return delegatePermissions;
    }

    public UserIdType getUserId() {
        return userId;
    }

    /**
     * Returns the wrapper, so a caller must check for null before unboxing.
     */
    public Boolean isReceiveCopiesOfMeetingMessages() {
        return receiveCopiesOfMeetingMessages;
    }

    public Boolean isViewPrivateItems() {
        return viewPrivateItems;
    }

    public void setDelegatePermissions(DelegatePermissionsType value) {
        this.delegatePermissions = value;
    }

    public void setUserId(UserIdType value) {
        this.userId = value;
    }

    public void setReceiveCopiesOfMeetingMessages(Boolean value) {
        this.receiveCopiesOfMeetingMessages = value;
    }

    public void setViewPrivateItems(Boolean value) {
        this.viewPrivateItems = value;
    }
}
