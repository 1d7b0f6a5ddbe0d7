/*
 * Package-private instance ints numbering five file kinds 0 through 4.
 */
package TelroRen;

public class FileType {

	int Image = 0;
	int JpegImage = 1;
	int Office = 2;
	int Pdf = 3;
	int Normal = 4;
}
