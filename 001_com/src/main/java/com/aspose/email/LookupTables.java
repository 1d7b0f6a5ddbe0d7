package com.aspose.email;

public class LookupTables {

    public Object charsetsByCodePage;

    public Object charsetsByName;

    public LookupEntry defaultEntry;

    public Object entriesById;

    public Object entriesByName;

    public LookupEntry invariantEntry;

    public Object preferredCodePages;

    public LookupTables() {
    }

}
