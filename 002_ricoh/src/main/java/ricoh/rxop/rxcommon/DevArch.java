package ricoh.rxop.rxcommon;

/**
 * 装置アーキテクチャ。
 */
public class DevArch{
	/** 内部用文字列定数(難読化済み)の配列。 */
	private static final String[] strings = getStrings();

	// -- 定数 --
	/** x86アーキテクチャ。 */
	public static final DevArch x86 = new DevArch(strings[0]);
	/** MIPSアーキテクチャ。 */
	public static final DevArch MIPS = new DevArch(strings[1]);
	/** 不明アーキテクチャ。 */
	public static final DevArch ARCH_UNKNOWN = new DevArch(strings[2]);

	/** ラベル。 */
	private final String label;

	/**
	 * コンストラクタ。直接の生成はさせない。
	 * @param label label to set
	 */
	private DevArch(String label){
		this.label = label;
	}

	/**
	 * スタックトレース内などで読みやすい文字列表現を返す。
	 * @return 装置アーキテクチャを表す文字列
	 */
	@Override
	public String toString(){
		return this.label;
	}

	// -- 内部 --
	/**
	 * 名前からタイプを逆変換(内部利用)。
	 * @param name 名前
	 * @return 装置アーキテクチャ
	 */
	static DevArch fromName(String name){
		DevArch instance = ARCH_UNKNOWN;
		if(strings[0].equals(name)){
			instance = x86;
		} else if(strings[1].equals(name)){
			instance = MIPS;
		}
		return instance;
	}

	/**
	 * 難読化したChar列のコンテナ。
	 * @return stringsの配列。内容はstring化したもの。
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
				case 0: key = 60; break;
				case 1: key = 83; break;
				case 2: key = 122; break;
				case 3: key = 88; break;
				default: key = 56; break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}

}
