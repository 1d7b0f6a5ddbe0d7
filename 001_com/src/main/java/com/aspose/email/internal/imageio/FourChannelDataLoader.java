package com.aspose.email.internal.imageio;

public class FourChannelDataLoader
{
}
