/*
 * Mutable holder for one recipient tracking event: every setter stores its argument as given, with
 * no checks, and most fields are typed Object, so any value is accepted. None of these fields is
 * read back except eventData. That collection is created with the instance, and getEventData hands
 * out the same one each time, so callers fill it in place.
 */
package com.aspose.email;

public class RecipientTrackingEvent {

    private final com.aspose.email.system.collections.specialized.StringCollection eventData =
            new com.aspose.email.system.collections.specialized.StringCollection();

    protected Object bccRecipient;

    protected Object date;

    protected Object deliveryStatus;

    protected Object eventDescription;

    protected Object hiddenRecipient;

    /**
     * Stays 0 until setInternalId is called.
     */
    protected int internalId;

    protected MailAddress recipient;

    protected Object server;

    protected Object uniquePathId;

    public RecipientTrackingEvent() {
    }

    public com.aspose.email.system.collections.specialized.StringCollection getEventData() {
        return eventData;
    }

    public void setBccRecipient(Object value) {
        this.bccRecipient = value;
    }

    public void setDate(Object value) {
        this.date = value;
    }

    public void setDeliveryStatus(Object value) {
        this.deliveryStatus = value;
    }

    public void setEventDescription(Object value) {
        this.eventDescription = value;
    }

    public void setHiddenRecipient(Object value) {
        this.hiddenRecipient = value;
    }

    public void setInternalId(int value) {
        this.internalId = value;
    }

    public void setRecipient(MailAddress value) {
        this.recipient = value;
    }

    public void setServer(Object value) {
        this.server = value;
    }

    public void setUniquePathId(Object value) {
        this.uniquePathId = value;
    }

}
