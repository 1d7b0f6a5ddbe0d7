package com.aspose.email;

public class MapiPropertyTypeType {


}
