/*
 * Options for loading an appointment: apply the local time zone, detect the encoding, pick an
 * event index and skip the SMTP address check. Each starts as false or 0, and only applyLocalTZ
 * has a public setter.
 */
package com.aspose.email;

public class AppointmentLoadOptions {

    protected boolean applyLocalTZ;

    protected boolean detectEncoding;

    protected int eventIndex;

    protected boolean ignoreSmtpAddressCheck;

    public AppointmentLoadOptions() {
    }

    public boolean getApplyLocalTZ() {
        return applyLocalTZ;
    }

    public boolean getDetectEncoding() {
        return detectEncoding;
    }

    public int getEventIndex() {
        return eventIndex;
    }

    public boolean getIgnoreSmtpAddressCheck() {
        return ignoreSmtpAddressCheck;
    }

    public void setApplyLocalTZ(boolean value) {
        this.applyLocalTZ = value;
    }

}
