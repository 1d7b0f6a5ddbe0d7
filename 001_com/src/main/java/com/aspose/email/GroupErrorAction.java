/*
 * Reads one element of a group's error array with a new GoogleResponseParser and appends any
 * non-null result to the parent's error list.
 */
package com.aspose.email;

class GroupErrorAction extends com.aspose.email.system.Action {
    final GroupInfoHandler parent;

    GroupErrorAction(GroupInfoHandler parent) {
        super();
        this.parent = parent;
    }

    public void onCompleted(Integer objectKey) {
        ErrorDetails[] errorDetails = new ErrorDetails[]{
                null
        };
        GoogleResponseParser parser;
        parser = new GoogleResponseParser();
        parser.readErrorDetails(parent.reader, errorDetails);
        if (errorDetails[0] != null) {
            // groupInfos[0] is already set here, because GroupInfoHandler creates it before
            // starting the array read.
            parent.groupInfos[0].getErrorList().addItem(errorDetails[0]);
        }

    }

    @Override
    public void invoke(Object tempParam_1) {
        onCompleted((Integer) tempParam_1);
    }

}
