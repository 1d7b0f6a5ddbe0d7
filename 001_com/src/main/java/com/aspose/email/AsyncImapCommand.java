package com.aspose.email;

public class AsyncImapCommand {


}
