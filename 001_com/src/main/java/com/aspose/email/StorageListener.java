package com.aspose.email;

public class StorageListener {


}
