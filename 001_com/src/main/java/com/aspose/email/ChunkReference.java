package com.aspose.email;

public class ChunkReference {


}
