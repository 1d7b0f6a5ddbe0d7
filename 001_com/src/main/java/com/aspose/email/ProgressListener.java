package com.aspose.email;

public interface ProgressListener {

    void report(int arg0, com.aspose.email.internal.encoding.Encoding arg1);

    void onEvent(int arg0, Object arg1);

}
