package com.aspose.email;

public class CodePageMapData$CodePage {

    public CodePageMapData$CodePage() {
    }

}
