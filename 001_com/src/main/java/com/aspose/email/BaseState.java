package com.aspose.email;

public class BaseState {

    protected byte stateKind;

    public byte getStateKind() {
        return stateKind;
    }

}
