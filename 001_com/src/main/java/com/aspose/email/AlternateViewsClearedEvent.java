package com.aspose.email;

public class AlternateViewsClearedEvent {


}
