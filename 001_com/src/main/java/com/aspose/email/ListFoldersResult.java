package com.aspose.email;

public class ListFoldersResult {


}
