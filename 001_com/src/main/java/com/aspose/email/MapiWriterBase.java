package com.aspose.email;

/**
 * Represents helper class for writing to compound file the message
 */
abstract class MapiWriterBase {

}
