package com.aspose.email;

public class RtfFormatReader {


}
