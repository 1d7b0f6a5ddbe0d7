package com.aspose.email;

public class MediaTypeConstants {

    public static class defaultMediaType {
    }

}
