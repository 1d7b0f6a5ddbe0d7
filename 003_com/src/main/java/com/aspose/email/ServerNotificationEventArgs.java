package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 Server Notification Event Arguments which is associated with the changes in the folder listing/content.
 
*/
public class ServerNotificationEventArgs extends EventArgs {

    /**
     Creates an instance of ServerNotificationEventArgs class.
     
     @param folderType A value indicating which type of folder the event was occurred.
     @param eventTypeId A value indicating short identifier of the notification event applied for the specified folder.
     */
    public ServerNotificationEventArgs(int folderType, int eventTypeId) {
        this.setFolderType(folderType);
        this.setEventTypes(eventTypeId);
        new EventArgs();
    }

    /**
     Gets the server folder type.
     
    */
    private int folderType;

    public int getFolderType() {
        return folderType;
    }

    void setFolderType(int value) {
        folderType = value;
    }

    /**
     Gets the server notification event type id associated with the folder.
     
    */
    private int eventTypes;

    public int getEventTypes() {
        return eventTypes;
    }

    void setEventTypes(int value) {
        eventTypes = value;
    }

}
