package com.aspose.email;

public class PermissionReadAccessType {


}
