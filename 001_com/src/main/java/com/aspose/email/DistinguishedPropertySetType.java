package com.aspose.email;

public class DistinguishedPropertySetType {


}
