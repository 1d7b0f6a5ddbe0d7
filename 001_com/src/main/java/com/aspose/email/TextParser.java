package com.aspose.email;

public class TextParser {


}
