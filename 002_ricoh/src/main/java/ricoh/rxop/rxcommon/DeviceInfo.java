package ricoh.rxop.rxcommon;

/**
 * デバイス情報カード。<p>
 * 一台のデバイスの情報を保持する。
 */
public class DeviceInfo{

	/** ID。 */
	private final int id;
	/** Hexコード。 */
	private final String hexCode;
	/** 文字列表示名EXP。 */
	private final String namesEXP;
	/** 文字列表示名DOM。 */
	private final String namesDOM;
	/** SDKJバージョン。 */
	private final SdkjVer sdkjVer;
	/** 装置種類。 */
	private final DevType devType;
	/** 装置アーキテクチャ。 */
	private final DevArch arch;
	/** 内部開発名(Base64)。 */
	private final String develName;
	/** 印刷速度。 */
	private final String printSpeed;
	/** パネルタイプ。 */
	private final PanelType panelType;
	/** Module ID。 */
	private final String moduleID;

	/** 公開カウンタ(本クラスでは更新しない)。 */
	public static int count;

	/** 内部用文字列定数(難読化済み)の配列。 */
	private static final String[] strings = getStrings();

	/**
	 * コンストラクタ。
	 * @param id DeviceInfoのID
	 * @param hexCode Hexコード
	 * @param namesEXP EXP表示名
	 * @param namesDOM DOM表示名
	 * @param sdkjVer SDKJバージョン
	 * @param devType 装置種類
	 * @param arch 装置アーキテクチャ
	 * @param develName 内部開発名
	 * @param printSpeed 印刷速度
	 * @param panelType パネルタイプ
	 * @param moduleID Module ID
	 */
	public DeviceInfo(int id,String hexCode,String namesEXP,String namesDOM,SdkjVer sdkjVer,DevType devType,DevArch arch,String develName,String printSpeed,PanelType panelType,String moduleID){
		this.id=id;
		this.hexCode=hexCode;
		this.namesEXP=namesEXP;
		this.namesDOM=namesDOM;
		this.sdkjVer=sdkjVer;
		this.devType=devType;
		this.arch=arch;
		this.develName=develName;
		this.printSpeed=printSpeed;
		this.panelType=panelType;
		this.moduleID=moduleID;
	}

	/**
	 * @return id
	 */
	public int getID(){ return id; }

	/**
	 * @return hexCode
	 */
	public String getHexCode(){ return hexCode; }

	/**
	 * @return namesEXP
	 */
	public String getNamesEXP(){ return namesEXP; }

	/**
	 * @return namesDOM
	 */
	public String getNamesDOM(){ return namesDOM; }

	/**
	 * @return sdkjVer
	 */
	public SdkjVer getSdkjVer(){ return sdkjVer; }

	/**
	 * @return devType
	 */
	public DevType getDevType(){ return devType; }

	/**
	 * @return arch
	 */
	public DevArch getArch(){ return arch; }

	/**
	 * @return develName
	 */
	public String getDevelName(){ return develName; }

	/**
	 * 開発名を取得する。<br>
	 * 引数が所定の値と一致する場合のみデコードした開発名を返し、それ以外は空文字を返す。
	 * @param devType 装置種別
	 * @return 開発名
	 */
	public String getDName(String devType){
		String value="";
		if(strings[0].equals(devType))
			value=new String(Base64Utils.decode(develName));
		return value;
	}

	/**
	 * @return DOM欄のみか？(EXPとの区別用)
	 */
	public boolean isDOMOnly(){
		if("".equals(namesEXP)) return "".equals(namesDOM)? false :true;
		return false;
	}

	/**
	 * @return printSpeed
	 */
	public String getPrintSpeed(){ return printSpeed; }

	/**
	 * @return panelType
	 */
	public PanelType getPanelType(){ return panelType; }

	/**
	 * @return moduleID
	 */
	public String getModuleID(){ return moduleID; }

	/**
	 * 等値比較(DeviceInfo同士でのみ可能)。<p>
	 * id, hexCode, namesEXP, namesDOM, sdkjVer, devType, arch, develName(デコードせず),<br> printSpeed, panelTypeまで比較する。
	 * @param obj 比較対象
	 * @return 等しいならtrue
	 */
	@Override
	public boolean equals(Object obj){
		boolean value=false;
		if(obj instanceof DeviceInfo){
			DeviceInfo d=(DeviceInfo)obj;
			if(id==d.id)
				if(hexCode.equals(d.hexCode))
					if(namesEXP.equals(d.namesEXP))
						if(namesDOM.equals(d.namesDOM))
							if(sdkjVer==d.sdkjVer)
								if(devType==d.devType)
									if(arch==d.arch)
										if(develName.equals(d.develName))
											if(printSpeed.equals(d.printSpeed))
												if(panelType==d.panelType) value=true;
		}
		return value;
	}

	/**
	 * toString()。
	 * @return このインスタンスを表す文字列
	 */
	@Override
	public String toString(){
		StringBuffer buf=new StringBuffer();
		buf.append(id)
		.append(strings[1])
		.append(hexCode)
		.append(strings[1])
		.append(namesEXP)
		.append(strings[1])
		.append(namesDOM)
		.append(strings[1])
		.append(sdkjVer)
		.append(strings[1])
		.append(devType)
		.append(strings[1])
		.append(arch)
		.append(strings[1])
		.append(develName)
		.append(strings[1])
		.append(panelType);
		return buf.toString();
	}

	/**
	 * 難読化したChar列のコンテナ。
	 * @return stringsの配列。内容はstring化したもの。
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
				case 0: key = 105; break;
				case 1: key = 66; break;
				case 2: key = 68; break;
				case 3: key = 38; break;
				default: key = 17; break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
