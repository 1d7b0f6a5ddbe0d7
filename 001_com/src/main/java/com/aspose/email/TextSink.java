package com.aspose.email;

public interface TextSink {


}
