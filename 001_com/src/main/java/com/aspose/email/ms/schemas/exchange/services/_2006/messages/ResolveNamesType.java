/*
 * Request to resolve an unresolved name entry. Callers fill it through setters, and JAXB marshals
 * its three fields as UnresolvedEntry, SearchScope and ReturnFullContactData elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveNamesType")
public class ResolveNamesType extends BaseRequestType {

    /**
     * This is a Boolean wrapper rather than boolean, so null omits the element instead of sending
     * false.
     */
    @XmlElement(name = "ReturnFullContactData")
    protected Boolean returnFullContactData;

    @XmlElement(name = "SearchScope")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ResolveNamesSearchScopeType searchScope;

    /**
     * Null here drops the UnresolvedEntry element. Nothing in this class checks that it was set
     * before marshalling.
     */
    @XmlElement(name = "UnresolvedEntry")
    protected String unresolvedEntry;

    public ResolveNamesType() {
    }

    public void setReturnFullContactData(Boolean value) {
        this.returnFullContactData = value;
    }

    public void setSearchScope(com.aspose.email.ms.schemas.exchange.services._2006.types.ResolveNamesSearchScopeType value) {
        this.searchScope = value;
    }

    public void setUnresolvedEntry(String value) {
        this.unresolvedEntry = value;
    }

}
