package com.aspose.email;

public class TemplateNode {


}
