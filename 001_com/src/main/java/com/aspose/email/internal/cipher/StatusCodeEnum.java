/*
 * Builds the name-to-value table for one enumeration by registering a fixed list of constants
 * inside its constructor. The superclass receives the described type and its underlying numeric
 * type first. Each later addConstant call then pairs a name returned by ConstantLookup.lookup with
 * a long value. Values are registered in strictly ascending order with no repeats, from 254 to
 * 34675, in separate runs rather than one unbroken range.
 */
package com.aspose.email.internal.cipher;

import com.aspose.email.system.Enum;
import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum$FlaggedEnum;

/**
 * Final and package-private, so only code in this package can build the table and no subclass can
 * add registrations.
 */
final class StatusCodeEnum extends Enum$SimpleEnum
{
    /**
     * Both Class arguments go straight to the superclass unchanged.
     */
    StatusCodeEnum(Class type, Class underlyingType)
    {
        // Java requires this call first, so the superclass is initialised before any addConstant
        // call registers into it.
        super(type, underlyingType);
        // Names come from a ConstantLookup.lookup call rather than a literal, while each number
        // beside it is fixed here.
        addConstant(ConstantLookup.lookup(""), 254L);
        addConstant(ConstantLookup.lookup(""), 255L);
        addConstant(ConstantLookup.lookup(""), 256L);
        addConstant(ConstantLookup.lookup(""), 257L);
        addConstant(ConstantLookup.lookup(""), 258L);
        addConstant(ConstantLookup.lookup(""), 259L);
        // After 259 the next value is 262, so 260 and 261 get no constant here; 267, 268, 275 and
        // 276 are skipped the same way.
        addConstant(ConstantLookup.lookup(""), 262L);
        addConstant(ConstantLookup.lookup(""), 263L);
        addConstant(ConstantLookup.lookup(""), 264L);
        addConstant(ConstantLookup.lookup(""), 265L);
        addConstant(ConstantLookup.lookup(""), 266L);
        addConstant(ConstantLookup.lookup(""), 269L);
        addConstant(ConstantLookup.lookup(""),
                270L);
        addConstant(ConstantLookup.lookup(""), 271L);
        addConstant(ConstantLookup.lookup(""), 272L);
        addConstant(ConstantLookup.lookup(""), 273L);
        addConstant(ConstantLookup.lookup(""), 274L);
        addConstant(ConstantLookup.lookup(""),
                277L);
        addConstant(ConstantLookup.lookup(""), 278L);
        addConstant(ConstantLookup.lookup(""),
                279L);
        addConstant(ConstantLookup.lookup(""), 280L);
        addConstant(ConstantLookup.lookup(""), 281L);
        addConstant(ConstantLookup.lookup(""), 282L);
        addConstant(ConstantLookup.lookup(""), 283L);
        addConstant(ConstantLookup.lookup(""), 284L);
        addConstant(ConstantLookup.lookup(""), 285L);
        addConstant(ConstantLookup.lookup(""), 286L);
        addConstant(ConstantLookup.lookup(""), 287L);
        addConstant(ConstantLookup.lookup(""), 288L);
        addConstant(ConstantLookup.lookup(""), 289L);
        addConstant(ConstantLookup.lookup(""),
                290L);
        addConstant(ConstantLookup.lookup(""),
                291L);
        addConstant(ConstantLookup.lookup(""), 292L);
        addConstant(ConstantLookup.lookup(""), 293L);
        addConstant(ConstantLookup.lookup(""), 296L);
        addConstant(ConstantLookup.lookup(""), 297L);
        addConstant(ConstantLookup.lookup(""),
                300L);
        addConstant(ConstantLookup.lookup(""),
                301L);
        addConstant(ConstantLookup.lookup(""), 305L);
        addConstant(ConstantLookup.lookup(""), 306L);
        addConstant(ConstantLookup.lookup(""), 315L);
        addConstant(ConstantLookup.lookup(""), 316L);
        addConstant(ConstantLookup.lookup(""), 317L);
        addConstant(ConstantLookup.lookup(""), 318L);
        addConstant(ConstantLookup.lookup(""),
                319L);
        addConstant(ConstantLookup.lookup(""), 320L);
        addConstant(ConstantLookup.lookup(""), 321L);
        addConstant(ConstantLookup.lookup(""), 322L);
        addConstant(ConstantLookup.lookup(""), 323L);
        addConstant(ConstantLookup.lookup(""), 324L);
        addConstant(ConstantLookup.lookup(""), 325L);
        addConstant(ConstantLookup.lookup(""), 326L);
        addConstant(ConstantLookup.lookup(""), 327L);
        addConstant(ConstantLookup.lookup(""),
                328L);
        addConstant(ConstantLookup.lookup(""), 330L);
        addConstant(ConstantLookup.lookup(""), 332L);
        addConstant(ConstantLookup.lookup(""), 333L);
        addConstant(ConstantLookup.lookup(""), 334L);
        addConstant(ConstantLookup.lookup(""), 336L);
        addConstant(ConstantLookup.lookup(""), 337L);
        addConstant(ConstantLookup.lookup(""), 338L);
        addConstant(ConstantLookup.lookup(""), 339L);
        addConstant(ConstantLookup.lookup(""),
                340L);
        addConstant(ConstantLookup.lookup(""),
                341L);
        addConstant(ConstantLookup.lookup(""), 342L);
        addConstant(ConstantLookup.lookup(""), 343L);
        addConstant(ConstantLookup.lookup(""), 344L);
        addConstant(ConstantLookup.lookup(""), 345L);
        addConstant(ConstantLookup.lookup(""), 346L);
        addConstant(ConstantLookup.lookup(""), 347L);
        addConstant(ConstantLookup.lookup(""), 351L);
        // After 351 the values jump to 512 and continue in short runs (512 to 515, 517 to 521, 529
        // to 532), leaving out 516 and 522 to 528.
        addConstant(ConstantLookup.lookup(""), 512L);
        addConstant(ConstantLookup.lookup(""),
                513L);
        addConstant(ConstantLookup.lookup(""),
                514L);
        addConstant(ConstantLookup.lookup(""),
                515L);
        addConstant(ConstantLookup.lookup(""),
                517L);
        addConstant(ConstantLookup.lookup(""),
                518L);
        addConstant(ConstantLookup.lookup(""), 519L);
        addConstant(ConstantLookup.lookup(""), 520L);
        addConstant(ConstantLookup.lookup(""), 521L);
        addConstant(ConstantLookup.lookup(""),
                529L);
        addConstant(ConstantLookup.lookup(""),
                530L);
        addConstant(ConstantLookup.lookup(""),
                531L);
        addConstant(ConstantLookup.lookup(""),
                532L);
        // 700 stands alone, and the last four values sit far above the rest yet still keep the
        // ascending order.
        addConstant(ConstantLookup.lookup(""), 700L);
        addConstant(ConstantLookup.lookup(""), 32781L);
        addConstant(ConstantLookup.lookup(""), 32953L);
        addConstant(ConstantLookup.lookup(""), 33432L);
        // This is the last of 89 registrations; a constant appended after it keeps the ascending
        // order only if its value is above 34675.
        addConstant(ConstantLookup.lookup(""), 34675L);
    }
}
