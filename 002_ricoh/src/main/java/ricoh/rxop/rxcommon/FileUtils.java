/*
 * Provides two file helpers: createTempDir turns a freshly reserved temporary file name into an
 * empty directory, and copyFile streams one file's bytes into another. The temp name prefix and
 * the exception message prefixes come from strings, built once at class load through unmask.
 */
package ricoh.rxop.rxcommon;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ファイルユーティリティ。
 */
public class FileUtils{
	/** 文字列定数の配列。 */
	private static final String[] strings = getStrings();

	/**
	 * テンポラリーDirectoryを作成する。
	 * @return 作成したテンポラリーディレクトリ
	 * @throws java.io.IOException IO例外
	 */
	public static File createTempDir() throws java.io.IOException
	{
		// Creating and then deleting a temp file reserves a unique name in the default temp
		// location, with the current time in milliseconds as the suffix.
		File tempFile = File.createTempFile(strings[0],Long.toString(System.currentTimeMillis()));
		if(!tempFile.delete()){
			throw new IOException(strings[1] + tempFile.getAbsolutePath());
			}
		// mkdir reuses the path just freed, and either failure throws IOException with the
		// absolute path appended.
		if(!tempFile.mkdir()) {
			throw new IOException(strings[2] + tempFile.getAbsolutePath());
			}
		return tempFile;
	}

	/**
	 * シンプルなファイルコピー。
	 * @param src コピー元
	 * @param dst コピー先
	 * @throws java.io.IOException IO例外
	 */
	public static void copyFile(File src,File dst) throws java.io.IOException {
		BufferedInputStream inputStream=null;
		FileOutputStream outStrm=null;
		BufferedOutputStream outputStream=null;
		inputStream=new BufferedInputStream(new FileInputStream(src));
		outStrm = new FileOutputStream(dst);
		outputStream = new BufferedOutputStream(outStrm,2048);
		byte[] buf = new byte[2048];
		int bytesRead;
		// Copies in 2048-byte chunks until read returns -1 at end of file; dst is created or
		// truncated when it is opened.
		while ((bytesRead = inputStream.read(buf,0,buf.length)) != -1)
		{
			outputStream.write(buf,0,bytesRead);
		}
		outputStream.flush();
		outputStream.close();
		inputStream.close();
	}

	/**
	 * 難読化したChar列のコンテナ。
	 * @return 内部用文字列定数のstring配列。
	 */
	private static String[] getStrings(){
		return new String[] { unmask(""), unmask(""), unmask("") };
	}

	/**
	 * 難読化した文字列を元に戻す。
	 * @param masked 難読化した文字列
	 * @return 元の文字列
	 */
	private static String unmask(String masked){
		char[] chars = masked.toCharArray();
		for (int i=0; i<chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0: key = 14; break;
				case 1: key = 45; break;
				case 2: key = 18; break;
				case 3: key = 127; break;
				default: key = 33; break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
