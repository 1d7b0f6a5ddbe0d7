package com.aspose.email;

public class PartStore {


}
