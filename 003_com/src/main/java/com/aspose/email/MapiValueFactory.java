package com.aspose.email;

abstract class MapiValueFactory {
    public abstract Header createValue(String name, MapiProviderKey providerKey, String value);
}
