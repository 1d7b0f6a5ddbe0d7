package com.aspose.email;

public class TokenState {

    protected int codePage;

    protected Object tree;

    public int getCodePage() {
        return codePage;
    }

    public Object getTree() {
        return tree;
    }

}
