/*
 * Bit flags for file attributes, each a distinct bit, so they combine with bitwise OR; for
 * example, ReadOnly | Hidden gives 0x3. The fields are package-private instance ints rather than
 * static ones, so reading them needs an instance.
 */
package TelroRen;

/**
 * File attribute bit flags.
 */
public class FileAttributes {

    int ReadOnly                    = 0x1;
    int Hidden                      = 0x2;
    int System                      = 0x4;
    int Directory                   = 0x10;
    int Archive                     = 0x20;
    int Device                      = 0x40;
    int Normal                      = 0x80;
    int Temporary                   = 0x100;
    int SparseFile                  = 0x200;
    int ReparsePoint                = 0x400;
    int Compressed                  = 0x800;
    int Offline                     = 0x1000;
    int NotContentIndexed           = 0x2000;
    int Encrypted                   = 0x4000;
}
