/*
 * Defines a simple enumeration type that maps names to numeric long codes by subclassing the
 * library's Enum$SimpleEnum base. The constructor hands the enum and value classes to the base,
 * then registers 89 name and code pairs in one pass. Each name comes from the nested
 * EncodedStrings.decode helper. Codes are registered in ascending order but are not contiguous: a
 * run from 254 to 351 with gaps, a run from 512 to 532 with gaps, then single values from 700 up
 * to 34675. The class declares no fields of its own, and the nested helper keeps no state at all.
 */
package com.aspose.email.internal.blocktypes;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Final and package-private, so only code in this package can create it, and no subclass can add
 * further codes.
 */
final class TagCodes extends Enum$SimpleEnum
{
	/**
	 * Both class arguments go straight to the base constructor unchanged; the list of constants
	 * registered below is fixed and does not depend on them.
	 */
	TagCodes(Class enumType, Class valueType)
	{
		// The base constructor runs first, as Java requires, so the base part of the object is
		// constructed before any addConstant call below.
		super(enumType, valueType);
        // Calls run in ascending order of code with gaps, so some nearby numbers get no constant
        // here. For example, 259 is followed directly by 262, which leaves 260 and 261
        // unregistered.
        this.addConstant(EncodedStrings.decode(""), 254L);
        this.addConstant(EncodedStrings.decode(""), 255L);
        this.addConstant(EncodedStrings.decode(""), 256L);
        this.addConstant(EncodedStrings.decode(""), 257L);
        this.addConstant(EncodedStrings.decode(""), 258L);
        this.addConstant(EncodedStrings.decode(""), 259L);
        this.addConstant(EncodedStrings.decode(""), 262L);
        this.addConstant(EncodedStrings.decode(""), 263L);
        this.addConstant(EncodedStrings.decode(""), 264L);
        this.addConstant(EncodedStrings.decode(""), 265L);
        this.addConstant(EncodedStrings.decode(""), 266L);
        this.addConstant(EncodedStrings.decode(""), 269L);
        this.addConstant(EncodedStrings.decode(""), 270L);
        this.addConstant(EncodedStrings.decode(""), 271L);
        this.addConstant(EncodedStrings.decode(""), 272L);
        this.addConstant(EncodedStrings.decode(""), 273L);
        this.addConstant(EncodedStrings.decode(""), 274L);
        this.addConstant(EncodedStrings.decode(""), 277L);
        this.addConstant(EncodedStrings.decode(""), 278L);
        this.addConstant(EncodedStrings.decode(""), 279L);
        this.addConstant(EncodedStrings.decode(""), 280L);
        this.addConstant(EncodedStrings.decode(""), 281L);
        this.addConstant(EncodedStrings.decode(""), 282L);
        this.addConstant(EncodedStrings.decode(""), 283L);
        this.addConstant(EncodedStrings.decode(""), 284L);
        this.addConstant(EncodedStrings.decode(""), 285L);
        this.addConstant(EncodedStrings.decode(""), 286L);
        this.addConstant(EncodedStrings.decode(""), 287L);
        this.addConstant(EncodedStrings.decode(""), 288L);
        this.addConstant(EncodedStrings.decode(""), 289L);
        this.addConstant(EncodedStrings.decode(""), 290L);
        this.addConstant(EncodedStrings.decode(""), 291L);
        this.addConstant(EncodedStrings.decode(""), 292L);
        this.addConstant(EncodedStrings.decode(""), 293L);
        this.addConstant(EncodedStrings.decode(""), 296L);
        this.addConstant(EncodedStrings.decode(""), 297L);
        this.addConstant(EncodedStrings.decode(""), 300L);
        this.addConstant(EncodedStrings.decode(""), 301L);
        this.addConstant(EncodedStrings.decode(""), 305L);
        this.addConstant(EncodedStrings.decode(""), 306L);
        this.addConstant(EncodedStrings.decode(""), 315L);
        this.addConstant(EncodedStrings.decode(""), 316L);
        this.addConstant(EncodedStrings.decode(""), 317L);
        this.addConstant(EncodedStrings.decode(""), 318L);
        this.addConstant(EncodedStrings.decode(""), 319L);
        this.addConstant(EncodedStrings.decode(""), 320L);
        this.addConstant(EncodedStrings.decode(""), 321L);
        this.addConstant(EncodedStrings.decode(""), 322L);
        this.addConstant(EncodedStrings.decode(""), 323L);
        this.addConstant(EncodedStrings.decode(""), 324L);
        this.addConstant(EncodedStrings.decode(""), 325L);
        this.addConstant(EncodedStrings.decode(""), 326L);
        this.addConstant(EncodedStrings.decode(""), 327L);
        this.addConstant(EncodedStrings.decode(""), 328L);
        this.addConstant(EncodedStrings.decode(""), 330L);
        this.addConstant(EncodedStrings.decode(""), 332L);
        this.addConstant(EncodedStrings.decode(""), 333L);
        this.addConstant(EncodedStrings.decode(""), 334L);
        this.addConstant(EncodedStrings.decode(""), 336L);
        this.addConstant(EncodedStrings.decode(""), 337L);
        this.addConstant(EncodedStrings.decode(""), 338L);
        this.addConstant(EncodedStrings.decode(""), 339L);
        this.addConstant(EncodedStrings.decode(""), 340L);
        this.addConstant(EncodedStrings.decode(""), 341L);
        this.addConstant(EncodedStrings.decode(""), 342L);
        this.addConstant(EncodedStrings.decode(""), 343L);
        this.addConstant(EncodedStrings.decode(""), 344L);
        this.addConstant(EncodedStrings.decode(""), 345L);
        this.addConstant(EncodedStrings.decode(""), 346L);
        this.addConstant(EncodedStrings.decode(""), 347L);
        this.addConstant(EncodedStrings.decode(""), 351L);
        // The second run of codes starts here at 512, after the first run ends at 351 with the
        // previous call.
        this.addConstant(EncodedStrings.decode(""), 512L);
        this.addConstant(EncodedStrings.decode(""), 513L);
        this.addConstant(EncodedStrings.decode(""), 514L);
        this.addConstant(EncodedStrings.decode(""), 515L);
        this.addConstant(EncodedStrings.decode(""), 517L);
        this.addConstant(EncodedStrings.decode(""), 518L);
        this.addConstant(EncodedStrings.decode(""), 519L);
        this.addConstant(EncodedStrings.decode(""), 520L);
        this.addConstant(EncodedStrings.decode(""), 521L);
        this.addConstant(EncodedStrings.decode(""), 529L);
        this.addConstant(EncodedStrings.decode(""), 530L);
        this.addConstant(EncodedStrings.decode(""), 531L);
        this.addConstant(EncodedStrings.decode(""), 532L);
        // From here the codes are isolated values rather than runs: 700, then 32781, 32953, 33432
        // and finally 34675.
        this.addConstant(EncodedStrings.decode(""), 700L);
        this.addConstant(EncodedStrings.decode(""), 32781L);
        this.addConstant(EncodedStrings.decode(""), 32953L);
        this.addConstant(EncodedStrings.decode(""), 33432L);
        this.addConstant(EncodedStrings.decode(""), 34675L);
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class EncodedStrings {
        /**
         * Returns its argument as is, so the name each addConstant call receives is exactly the
         * literal written at that call.
         */
        static String decode(String value) {
            return value;
        }
    }
}
