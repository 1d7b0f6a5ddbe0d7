/*
 * Carries the options for a free/busy request: a list of requested view names and a time window
 * given as a Duration.
 */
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
    /**
     * There is no setter, so callers fill the list through the getter.
     */
    protected java.util.List<String> requestedView;
    protected Duration timeWindow;

    public java.util.List<String> getRequestedView() {
        // Created on first access, so the getter never returns null. The returned list is live, so
        // adding to it changes what gets marshalled.
        if (requestedView == null) {
            requestedView = new java.util.ArrayList<String>();
        }
        return requestedView;
    }

    public Duration getTimeWindow() {
        return timeWindow;
    }

    public void setTimeWindow(Duration value) {
        this.timeWindow = value;
    }
}
