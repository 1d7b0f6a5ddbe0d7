package ricoh.rxop.rxcommon;

/**
 * 装置種類。
 */
public class DevType{
	/** 内部用文字列定数(難読化済み)の配列。 */
	private static final String[] strings = getStrings();

	// -- 定数 --
	/** LP装置種類。 */
	public static final DevType LP = new DevType(strings[0]);
	/** MFP装置種類。 */
	public static final DevType MFP = new DevType(strings[1]);
	/** 不明装置種類。 */
	public static final DevType UNKNOWN = new DevType(strings[2]);

	/** ラベル。 */
	private final String label;

	/**
	 * コンストラクタ。直接の生成はさせない。
	 * @param label ラベルにセットする
	 */
	private DevType(String label){
		this.label = label;
	}

	/**
	 * スタックトレース内などで読みやすい文字列表現を返す。
	 * @return 装置種類を表す文字列
	 */
	@Override
	public String toString(){
		return this.label;
	}

	// -- 内部 --
	/**
	 * 名前からタイプを逆変換(内部利用)。
	 * @param name 名前
	 * @return 装置種類
	 */
	static DevType fromName(String name){
		DevType instance = UNKNOWN;
		if(strings[0].equals(name)){
			instance = LP;
		} else if(strings[1].equals(name)){
			instance = MFP;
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
				case 0: key = 78; break;
				case 1: key = 111; break;
				case 2: key = 51; break;
				case 3: key = 116; break;
				default: key = 98; break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
