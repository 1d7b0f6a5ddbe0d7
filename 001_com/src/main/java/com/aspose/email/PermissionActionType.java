package com.aspose.email;

public class PermissionActionType {


}
