package com.aspose.email.internal.imageloading;

public interface TileLoader
{
}
