package com.aspose.email;

public class Span {


}
