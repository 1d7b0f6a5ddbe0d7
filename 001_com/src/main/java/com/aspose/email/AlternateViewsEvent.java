package com.aspose.email;

public class AlternateViewsEvent {

    public Object invocationList;

}
