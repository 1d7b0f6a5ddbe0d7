package ZalsaLix;

import TorsaTix.IReader;

/**
 * The readers of the mail-data folders: the reader interface the converter drives.
 */
public interface IOLKReader extends IReader {
}
