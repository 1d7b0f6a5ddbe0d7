package com.aspose.email;

public class LegacyFreeBusyType {


}
