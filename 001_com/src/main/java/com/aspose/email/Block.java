package com.aspose.email;

public interface Block {

    byte[] getData();

    int getIndex();

    Location getLocation();

    void setLocation(Location arg0);

}
