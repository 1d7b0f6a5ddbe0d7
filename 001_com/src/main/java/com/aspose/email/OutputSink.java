package com.aspose.email;

/**
 * Receives the text of a run cut into words and white space (TextRunReader's token writer).
 */
interface OutputSink
{
	void writeChars(char[] buffer, int offset, int count, byte nbspFlag);

	void writeSpace(int count);

	void writeNbsp(int count);
}
