/*
 * Builds one MEICashUnit that holds one MEIPhysicalCashUnit for each simplified PCU entry, in list
 * order. Only the name and the count come from the source, and every unit gets the same fixed
 * values for all its other fields.
 */
package com.zenrilor.bnr.jxfs.service.converters.cashunit;

import com.jxfs.general.JxfsThresholdStatus;
import com.zenrilor.bnr.cashunit.ISimplifiedPcu;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEIPhysicalCashUnit;

import java.util.List;
import java.util.Vector;

public class SimplifiedPcuConverter
{

    /**
     * A null list throws NullPointerException. An empty list returns a cash unit with an empty
     * unit vector, and a list of three entries gives three units.
     */
    public static MEICashUnit simplifiedPcuToMeiSimplifiedPcu(List<ISimplifiedPcu> pcuList)
    {
        Vector<MEIPhysicalCashUnit> meiPhysicalCashUnits = new Vector<>();
        ISimplifiedPcu pcua;
        MEIPhysicalCashUnit meiPcu;
        MEICashUnit meiCu = new MEICashUnit(0);

        for(int i = 0; i < pcuList.size(); i++)
        {
            pcua = pcuList.get(i);

            //For simplified PCU we do not know Initial count, Maximum count, status, hardware status
            meiPcu = new MEIPhysicalCashUnit(
                    pcua.getName(),             //UNICODE Name
                    pcua.getName(),             //UNICODE Nr
                    pcua.getCount(),
                    null,
                    -1,
                    new JxfsThresholdStatus(16),
                    false,
                    -1,
                    -1);

            meiPhysicalCashUnits.add(meiPcu);
        }

        meiCu.setPcus(meiPhysicalCashUnits);
        return meiCu;
    }
}
