package com.aspose.email;

public class TextSource {


}
