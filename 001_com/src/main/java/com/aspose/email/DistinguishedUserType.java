package com.aspose.email;

public class DistinguishedUserType {


}
