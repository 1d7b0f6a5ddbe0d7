package com.aspose.email;

public class OpcodeInfo {

    public int kind;

    public boolean retainsModifier;

    public int tag;

    public static class kind {
    }

    public static class tag {
    }

}
