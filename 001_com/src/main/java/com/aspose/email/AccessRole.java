package com.aspose.email;

public class AccessRole {


}
