/*
 * Converts denomination info between MEIDenominationInfo and the core DenominationInfo, passing
 * the cash type through CashTypeConverter and the security level through its code. Errors are
 * logged and give null.
 */
package com.zenrilor.bnr.jxfs.service.converters.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.DenominationInfo;
import com.zenrilor.bnr.cashunit.IDenominationInfo;
import com.zenrilor.bnr.enums.SecurityLevel;
import com.zenrilor.bnr.jxfs.service.data.MEIDenominationInfo;

import org.apache.log4j.Logger;

public class DenominationInfoConverter {

    private static Logger log = Logger.getLogger(DenominationInfoConverter.class);

    public static DenominationInfo meiDenominationInfoToDenominationInfo(MEIDenominationInfo meiDen) {

        DenominationInfo result = null;

        try {
            // The study version is kept as one character: its first character, or a space when the
            // string is empty; a version AB keeps only A, and a null version throws and gives
            // null.
            result = new DenominationInfo(CashTypeConverter.
                meiJxfsCashTypeToCashType(meiDen.getCashType()), 
                meiDen.isEnableDenomination(), 
                SecurityLevel.getByCode(meiDen.getSecurityLevel()), 
                meiDen.getStudyVersion().isEmpty() ? ' ' : meiDen.getStudyVersion().charAt(0),
                meiDen.getBillsetCompatibilityNr(), 
                meiDen.getRecognitionSensorType());
        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;
    }

    public static MEIDenominationInfo denominationInfoToMeiDenominationInfo(IDenominationInfo den)  {

        MEIDenominationInfo result = null;

        try {
            // The character becomes a one-character string and is trimmed, so a space turns back
            // into an empty string; the third argument is always -1.
            result = new MEIDenominationInfo(CashTypeConverter.
                cashTypeToMeiJxfsCashType(den.getCashType()), 
                den.isEnableDenomination(), -1,
                den.getSecurityLevel().getCode(),  
                new String(new char[]{den.getStudyVersion()}).trim(),
                den.getBillsetCompatibilityNr(),
                den.getRecognitionSensorType());
        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;
    }

}
