/*
 * Translates capability data between the MEI transport form and the configuration model, one
 * static method per direction. Each method copies the per-position entries into a list or Vector
 * and builds the EuroArt6 part only when it is present. It then passes everything to one large
 * constructor, turning enum objects into codes or codes back into enums. Any Throwable along the
 * way, including a NullPointerException from a null argument or a null nested enum, is logged, and
 * the method then returns null rather than a partly built object.
 */
package com.zenrilor.bnr.jxfs.service.converters;

import com.jxfs.control.cdr.JxfsEurArt6Capability;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.Capabilities;
import com.zenrilor.bnr.configuration.EuroArt6Capability;
import com.zenrilor.bnr.configuration.ICapabilities;
import com.zenrilor.bnr.configuration.IEuroArt6Capability;
import com.zenrilor.bnr.configuration.IPositionCapabilities;
import com.zenrilor.bnr.configuration.PositionCapabilities;
import com.zenrilor.bnr.enums.AntiFishingLevel;
import com.zenrilor.bnr.enums.DeviceType;
import com.zenrilor.bnr.enums.Position;
import com.zenrilor.bnr.enums.ReportingMode;
import com.zenrilor.bnr.enums.SelfTestMode;
import com.zenrilor.bnr.jxfs.service.data.MEICapabilities;
import com.zenrilor.bnr.jxfs.service.data.MEIPositionCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class CapabilitiesConverter {

	private static Logger log = Logger.getLogger(CapabilitiesConverter.class);

	public static Capabilities meiCapabilitiesToCapabilities(
			MEICapabilities meiCap) {
		Capabilities cap = null;
		List<IPositionCapabilities> list = new ArrayList<IPositionCapabilities>();
		EuroArt6Capability capability = null;
		try {
			// A null position list leaves the result with an empty list, not null.
			if (meiCap.getPositionCapabilities() != null) {
				for (int i = 0; i < meiCap.getPositionCapabilities().size(); i++) {
					MEIPositionCapabilities meiPosCap = meiCap
							.getPositionCapabilities().get(i);
					list.add(new PositionCapabilities(meiPosCap.getPosition(),
							meiPosCap.isShutterStatusSupported(), meiPosCap
									.isShutterCmd(), meiPosCap
									.isContentStatusSupported(), meiPosCap
									.getMaxItems(), meiPosCap.isInput(),
							meiPosCap.isOutput(), meiPosCap.isRollback(),
							meiPosCap.isRefusal()));
				}
			}
			// Without an EuroArt6 part, capability stays null and is passed on as null.
			if (meiCap.getEurArt6Capability() != null) {
				capability = new EuroArt6Capability(meiCap
						.getEurArt6Capability().isCategory2(), meiCap
						.getEurArt6Capability().isCategory3(), meiCap
						.getEurArt6Capability().isUnfit());
			}

			// The device type code is the raw cdType offset by DeviceType.NONE's code, so a raw
			// cdType of 0 looks up the same code as NONE. The boolean arguments given as literal
			// false are never read from meiCap, so those capabilities always come out false
			// whatever the device reports.
			cap = new Capabilities(meiCap.isAutoPresent(),
					DeviceType.getByCode((meiCap.getCdType()+DeviceType.NONE.getCode())),
					(IEuroArt6Capability) capability, meiCap.getTrustedUser(),
					meiCap.getMaxInBills(), meiCap.getMaxOutBills(), false,
					false, false, false, false, false, false, false, false,
					false, meiCap.getEscrowSize(), false, Position
							.getByCode(meiCap.getDefaultRollbackPosition()),
					list, SelfTestMode.getByCode(meiCap.getSelfTestMode()),
					meiCap.getRecognitionSensorType(), AntiFishingLevel
							.getByCode(meiCap.getAntiFishingLevel()),
					meiCap.getUsbFrontSwitch(), ReportingMode
							.getByCode(meiCap.getReportingMode()),
					meiCap.getReportUsbConsumption(), meiCap.getAutoRetract(), meiCap.getRejectViaOutlet());

		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return cap;
	}

	public static MEICapabilities capabilitiesToMeiCapabilities(
			ICapabilities cap) {
		MEICapabilities meiCap = null;
		Vector<MEIPositionCapabilities> vect = new Vector<MEIPositionCapabilities>();
		JxfsEurArt6Capability eurArt6 = null;
		try {
			// A null list gives an empty Vector.
			if (cap.getPositionCapabilitiesList() != null) {
				for (int i = 0; i < cap.getPositionCapabilitiesList().size(); i++) {
					IPositionCapabilities iPosCap = cap
							.getPositionCapabilitiesList().get(i);
					// iPosCap.getPosition() must not be null. A null position throws here, is
					// caught below, and makes the whole conversion return null.
					MEIPositionCapabilities meiPosCap = new MEIPositionCapabilities(
							iPosCap.getPosition().getCode(), iPosCap
									.getShutterStatusSupported(), iPosCap
									.getShutterCmd(), iPosCap
									.getContentStatusSupported(), iPosCap
									.getMaxItems(), iPosCap.getInput(),
							iPosCap.getOutput(), iPosCap.getRollback(),iPosCap.getRefusal());
					vect.add(meiPosCap);
				}
			}
			if (cap.getEuroArt6Capability() != null) {
				eurArt6 = new JxfsEurArt6Capability(cap.getEuroArt6Capability().getCategory2(), 
						cap.getEuroArt6Capability().getCategory3(), cap.getEuroArt6Capability().getUnfit());
			}
			// The device type is written as the enum ordinal, not as a code offset from NONE as in
			// the opposite direction. The fixed 0, false and empty-string arguments are not taken
			// from cap. SelfTestMode, the default rollback position, the anti-fishing level and
			// the reporting mode must all be non-null, since getCode is called on each directly.
			meiCap = new MEICapabilities(cap.getAutoPresent(), cap.getCdType()
					.ordinal(), cap.getMaxInBills(),
					0,cap.getMaxOutBills(),0, false, cap.getShutterCmd(), cap.getRetract(),
					cap.getSafeDoorCmd(), false, false, cap.getCashBox(), cap
							.getRefill(), cap.getDispense(), cap.getDeposit(),
					false, cap.getIntermediateStacker(), cap
							.getBillTakenSensor(), 0, 0, 0, 0, false,
					cap.getEscrow(), cap.getEscrowSize(), cap.getDetector(), 
					false, "", eurArt6, cap.getTrustedUser(),
					cap.getSelfTestMode().getCode(), cap
							.getRecognitionSensorType(), cap
							.getDefaultRollbackPosition().getCode(), vect, cap
							.getAntiFishingLevel().getCode(), false, cap
							.getAllowUsbFrontSwitch(), cap.getReportingMode()
							.getCode(), cap.getReportUsbConsumption(), 
							cap.getAutoRetract(), cap.getRejectViaOutlet());
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return meiCap;
	}
}
