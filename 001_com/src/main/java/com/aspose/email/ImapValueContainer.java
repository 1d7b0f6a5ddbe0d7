package com.aspose.email;

public class ImapValueContainer {


}
