package com.aspose.email;

public class HtmlOutput {


}
