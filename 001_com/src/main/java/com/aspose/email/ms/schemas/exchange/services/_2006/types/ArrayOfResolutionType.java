/*
 * Maps each Resolution element to a ResolutionType entry in one list.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfResolutionType")
public class ArrayOfResolutionType {

    @XmlElement(name = "Resolution")
    protected java.util.List<ResolutionType> resolution;

    /**
     * The list is created lazily and kept, so callers always get the same non-null list to read or
     * extend.
     */
    public java.util.List<ResolutionType> getResolution() {
        if (resolution == null) {
            resolution = new java.util.ArrayList<ResolutionType>();
        }
        return resolution;
    }
}
