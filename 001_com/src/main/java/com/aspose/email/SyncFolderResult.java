package com.aspose.email;

public class SyncFolderResult {


}
