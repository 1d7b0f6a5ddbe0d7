package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type FreeBusyViewOptionsType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FreeBusyViewOptionsType")
public class FreeBusyViewOptionsType {
    protected Object requestedView;

    public Object getRequestedView() {
        return requestedView;
    }
}
