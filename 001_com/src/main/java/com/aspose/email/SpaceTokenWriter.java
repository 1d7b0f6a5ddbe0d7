package com.aspose.email;

public class SpaceTokenWriter extends TextDecorator {

    public SpaceTokenWriter() {
    }

}
