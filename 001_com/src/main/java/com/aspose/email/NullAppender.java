package com.aspose.email;

public class NullAppender {

    public NullAppender() {
    }

}
