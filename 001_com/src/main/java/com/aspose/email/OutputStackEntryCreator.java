package com.aspose.email;

public class OutputStackEntryCreator {

    public OutputStackEntryCreator() {
    }

}
