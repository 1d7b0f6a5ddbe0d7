package com.aspose.email;

public class UnindexedFieldURIType {


}
