/*
 * Wraps a list of user identifiers in one list created on first access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfUserIdType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUserIdType")
public class ArrayOfUserIdType {
    protected java.util.List<UserIdType> userId;

    /**
     * An untouched object gives an empty list, not null; the list is returned live, so additions
     * stay on this object.
     */
    public java.util.List<UserIdType> getUserId() {
        if (userId == null) {
            userId = new java.util.ArrayList<UserIdType>();
        }
        return userId;
    }
}
