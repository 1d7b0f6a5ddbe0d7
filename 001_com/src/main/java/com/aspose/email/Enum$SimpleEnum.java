package com.aspose.email;

public class Enum$SimpleEnum {


}
