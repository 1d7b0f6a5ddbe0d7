package com.aspose.email;

public class PermissionLevelType {


}
