package com.aspose.email;

public class PropertyCollection {


}
