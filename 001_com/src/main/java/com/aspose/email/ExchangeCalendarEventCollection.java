package com.aspose.email;

/**
 * List of ExchangeCalendarEvent (a user's availability).
 */
public class ExchangeCalendarEventCollection extends com.aspose.email.system.collections.generic.List<ExchangeCalendarEvent> {

    /**
     * Starts empty; entries are added through the inherited List methods.
     */
    public ExchangeCalendarEventCollection() {
    }

}
