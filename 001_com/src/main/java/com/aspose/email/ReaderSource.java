package com.aspose.email;

public class ReaderSource {


}
