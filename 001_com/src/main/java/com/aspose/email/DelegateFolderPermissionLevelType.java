package com.aspose.email;

public class DelegateFolderPermissionLevelType {


}
