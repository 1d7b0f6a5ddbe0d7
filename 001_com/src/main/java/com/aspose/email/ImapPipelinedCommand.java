package com.aspose.email;

public class ImapPipelinedCommand {


}
