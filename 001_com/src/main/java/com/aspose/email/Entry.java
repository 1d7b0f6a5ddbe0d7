package com.aspose.email;

public class Entry {


}
