package com.aspose.email;

public class MapiPropertyNode implements MapiNode {

    public MapiPropertyNode() {
    }

}
