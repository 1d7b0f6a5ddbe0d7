/*
 * Converts between byte arrays and Base64-style text. encode packs each group of three bytes into
 * four characters taken from the table in strings[1]. decode maps characters back through a fixed
 * A–Z, a–z, 0–9, '+', '/' scheme. Both internal strings are built once at class load by getStrings
 * via unmask.
 */
package ricoh.rxop.rxcommon;

import java.io.ByteArrayOutputStream;

/**
 * Base64エンコーダ～デコーダ。<p>
 * エンコードには難読化した独自の文字表を使う。
 */
public class Base64Utils{
	/** 内部用文字列定数。0がデコード例外メッセージの接頭辞、1がエンコード用文字表。 */
	private static final String[] strings = getStrings();

	/**
	 * コンストラクタ。ユーティリティ。
	 */
	private Base64Utils(){}

	/**
	 * Base64エンコード。
	 * @param bytes 対象バイト列
	 * @return エンコードした文字列
	 */
	public static String encode(byte[] bytes) {
		// Four characters are reserved per started three-byte group, so 1 byte gives 4 and 4 bytes
		// give 8.
		char[] out=new char[((bytes.length+2)/3)*4];
		char[] az = strings[1].toCharArray();
		for (int i=0,index=0; i<bytes.length; i+=3,index+=4) {
			boolean quad=false;
			boolean trip=false;

			// Up to three bytes are packed into a 24-bit value, with missing bytes left as zero;
			// trip and quad record whether the second and third bytes exist.
			int val=(0xFF&(int)bytes[i])<<8;
			if ((i+1)<bytes.length) {
				val|=(0xFF&(int)bytes[i+1]);
				trip=true;
				}
			val<<=8;
			if ((i+2)<bytes.length) {
				val|=(0xFF&(int)bytes[i+2]);
				quad=true;
				}
			// Characters are filled from last to first, shifting six bits each time, and table
			// index 64 marks a missing byte; a lone 0x4D gives indices 19, 16, 64, 64.
			out[index+3]=az[(quad?(val&0x3F):(64))];
			val>>=6;
			out[index+2]=az[(trip?(val&0x3F):(64))];
			val>>=6;
			out[index+1]=az[val&0x3F];
			val>>=6;
			out[index+0]=az[val&0x3F];
		}
		return new String(out);
	}

	/**
	 * Base64デコード。
	 * @param str エンコード文字列
	 * @return デコードできたバイト列
	 */
	public static byte[] decode(String str) {
		ByteArrayOutputStream baos=new ByteArrayOutputStream();
		int i=0;
		while (i<str.length()) {
			// Skip any spaces etc.
			if (str.charAt(i)<=' ') {
				i++;
				continue;
				}
			int val=0;
			for (int j=0; j<4; j++) {
				char c=str.charAt(i+j);
				int d=0;
				if (c>=65 && c<=90) { d=(c-65); }
				else if (c>=97 && c<=122) { d=(c-97+26); }
				else if (c>=48 && c<=57) { d=(c-48+26+26); }
				else if (c=='+') { d=(62); }
				else if (c=='/') { d=(63); }
				else if (c=='=') { d=(0); }
				else throw new RuntimeException(strings[0]+c);
				val+=(d<<(6*(3-j)));
				}
			// The first byte is always written, and '=' in the third or fourth place stops after
			// one or two bytes; "TQ==" gives 19<<18 | 16<<12 = 0x4D0000, so only 0x4D.
			baos.write((val>>16)&0xFF);
			// パディングに達したらデコードを終える
			if (str.charAt(i+2)=='=') break;
			baos.write((val>>8)&0xFF);
			if (str.charAt(i+3)=='=') break;
			baos.write((val)&0xFF);
			i+=4;
			}
		return baos.toByteArray();
	}

	/**
	 * 難読化したChar列のコンテナ。
	 * @return 内部用文字列定数のstring配列。
	 */
	private static String[] getStrings(){
		return new String[] { unmask(""), unmask("") };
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
				case 0: key = 9; break;
				case 1: key = 46; break;
				case 2: key = 34; break;
				case 3: key = 104; break;
				default: key = 33; break;
			}
			// Each character is XORed with a key chosen by its position modulo 5, so applying
			// unmask again restores the input.
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
