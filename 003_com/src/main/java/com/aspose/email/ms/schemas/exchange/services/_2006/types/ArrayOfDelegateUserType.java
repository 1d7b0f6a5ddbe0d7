/*
 * Wraps a list of delegate users that is created on first access and handed out live.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfDelegateUserType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDelegateUserType")
public class ArrayOfDelegateUserType {
    protected java.util.List<DelegateUserType> delegateUser;

    /**
     * There is no setter, so the list is filled by adding to what this method returns; an
     * untouched object gives an empty list, not null.
     */
    public java.util.List<DelegateUserType> getDelegateUser() {
        if (delegateUser == null) {
            delegateUser = new java.util.ArrayList<DelegateUserType>();
        }
        return delegateUser;
    }
}
