package com.aspose.email;

public class ShortSpec {


}
