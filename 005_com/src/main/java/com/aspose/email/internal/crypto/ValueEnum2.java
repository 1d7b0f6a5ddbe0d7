/*
 * Registers 27 named long constants with the simple-enum base class when it is constructed. Each
 * name passes through ConstantNameCipher.decryptString before it is registered.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class ValueEnum2 extends Enum$SimpleEnum
{
	/**
	 * The base constructor receives cls and baseType before any addConstant call.
	 */
	ValueEnum2(Class cls, Class baseType)
	{
		super(cls, baseType);
		// Each call pairs one name with one value, in the order given here. All 27 values are
		// distinct and below 2^31, so they would also fit in an int.
		addConstant(ConstantNameCipher.decryptString(""), 1482250784L);
		addConstant(ConstantNameCipher.decryptString(""), 1281450528L);
		addConstant(ConstantNameCipher.decryptString(""), 1282766368L);
		addConstant(ConstantNameCipher.decryptString(""), 1497588338L);
		addConstant(ConstantNameCipher.decryptString(""), 1501067552L);
		addConstant(ConstantNameCipher.decryptString(""), 1380401696L);
		addConstant(ConstantNameCipher.decryptString(""), 1196573017L);
		addConstant(ConstantNameCipher.decryptString(""), 1213421088L);
		addConstant(ConstantNameCipher.decryptString(""), 1212961568L);
		addConstant(ConstantNameCipher.decryptString(""), 1129142603L);
		addConstant(ConstantNameCipher.decryptString(""), 1129142560L);
		addConstant(ConstantNameCipher.decryptString(""), 843271250L);
		addConstant(ConstantNameCipher.decryptString(""), 860048466L);
		addConstant(ConstantNameCipher.decryptString(""), 876825682L);
		addConstant(ConstantNameCipher.decryptString(""), 893602898L);
		addConstant(ConstantNameCipher.decryptString(""), 910380114L);
		addConstant(ConstantNameCipher.decryptString(""), 927157330L);
		addConstant(ConstantNameCipher.decryptString(""), 943934546L);
		addConstant(ConstantNameCipher.decryptString(""), 960711762L);
		addConstant(ConstantNameCipher.decryptString(""), 1094929490L);
		addConstant(ConstantNameCipher.decryptString(""), 1111706706L);
		addConstant(ConstantNameCipher.decryptString(""), 1128483922L);
		addConstant(ConstantNameCipher.decryptString(""), 1145261138L);
		addConstant(ConstantNameCipher.decryptString(""), 1162038354L);
		addConstant(ConstantNameCipher.decryptString(""), 1178815570L);
		addConstant(ConstantNameCipher.decryptString(""), 1852662636L);
		addConstant(ConstantNameCipher.decryptString(""), 1061109567L);

	}
}
