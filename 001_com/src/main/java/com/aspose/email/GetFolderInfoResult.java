package com.aspose.email;

public class GetFolderInfoResult {


}
