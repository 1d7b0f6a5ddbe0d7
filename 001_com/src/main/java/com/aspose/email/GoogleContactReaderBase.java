package com.aspose.email;

public class GoogleContactReaderBase {


}
