package com.aspose.email;

public class TimingInfoFactory {

    public TimingInfoFactory() {
    }

}
