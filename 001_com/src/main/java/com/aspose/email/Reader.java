package com.aspose.email;

public class Reader {


}
