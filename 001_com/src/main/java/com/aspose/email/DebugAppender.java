package com.aspose.email;

public class DebugAppender extends Appender implements IAppender {

    public DebugAppender() {
    }

}
