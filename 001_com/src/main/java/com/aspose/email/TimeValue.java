package com.aspose.email;

public class TimeValue {

    protected com.aspose.email.system.DateTime date;

    protected int kind;

    protected com.aspose.email.system.TimeSpan span;

    public TimeValue() {
    }

    public com.aspose.email.system.DateTime getDate() {
        return date;
    }

    public int getKind() {
        return kind;
    }

    public com.aspose.email.system.TimeSpan getSpan() {
        return span;
    }

    public void setDate(com.aspose.email.system.DateTime value) {
        this.date = value;
    }

    public void setSpan(com.aspose.email.system.TimeSpan value) {
        this.span = value;
    }

}
