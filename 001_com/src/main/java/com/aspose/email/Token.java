package com.aspose.email;

public class Token {

    protected Object callSites;

    protected TemplateDefinition content;

    protected int intValue;

    protected short kind;

    protected int tag;

    protected Object textRun;

    protected boolean empty;

    protected boolean endTag;

    protected boolean implicit;

    protected boolean tracked;

    public Object getCallSites() {
        return callSites;
    }

    public TemplateDefinition getContent() {
        return content;
    }

    public int getIntValue() {
        return intValue;
    }

    public short getKind() {
        return kind;
    }

    public int getTag() {
        return tag;
    }

    public Object getTextRun() {
        return textRun;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isEndTag() {
        return endTag;
    }

    public boolean isImplicit() {
        return implicit;
    }

    public boolean isTracked() {
        return tracked;
    }

}
