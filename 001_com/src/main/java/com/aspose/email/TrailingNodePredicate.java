package com.aspose.email;

public class TrailingNodePredicate {

    public TrailingNodePredicate() {
    }

}
