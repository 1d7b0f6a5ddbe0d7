package com.aspose.email;

public class DistinguishedFolderIdNameType {


}
