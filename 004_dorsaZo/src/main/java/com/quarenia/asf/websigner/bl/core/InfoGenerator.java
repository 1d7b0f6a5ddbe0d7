package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSVerifyInfo;

/**
 * Gathers the parameters the page passes one by one into the info bean of a signer request, in
 * the order given (data, file path, issuer, serial number, certificate index, ...).
 */
final class InfoGenerator {

	/**
	 * Private constructor: only the static factories are used.
	 */
	private InfoGenerator() {
	}

	/**
	 * values is stored as given, not copied, so the bean shares the caller's array; a null array
	 * becomes an empty one. For signing, the order is data, file path, issuer, serial number,
	 * certificate index, which are slots 0 to 4 as read by WSSignInfo.ckeckParameters.
	 */
	static WSSignInfo createSignInfo(boolean fromFile, boolean cosign, Object... values) {
		WSSignInfo info = new WSSignInfo();
		info.setFromFile(fromFile);
		info.setValues(values);
		return info;
	}

	/**
	 * Same pattern: the fromFile flag plus the values array as passed. tipo stays 0 until setTipo
	 * is called.
	 */
	static WSCipherInfo createCipherInfo(boolean fromFile, Object... values) {
		WSCipherInfo info = new WSCipherInfo();
		info.setFromFile(fromFile);
		info.setValues(values);
		return info;
	}

	static WSDecryptInfo createDecryptInfo(boolean fromFile, Object... values) {
		WSDecryptInfo info = new WSDecryptInfo();
		info.setFromFile(fromFile);
		info.setValues(values);
		return info;
	}

	static WSVerifyInfo createVerifyInfo(boolean fromFile, Object... values) {
		WSVerifyInfo info = new WSVerifyInfo();
		info.setFromFile(fromFile);
		info.setValues(values);
		return info;
	}
}
