package com.aspose.email;

public class ImportanceChoicesType {


}
