/*
 * Extends the framework denomination with a text form that lists the amount, the cash box and
 * every count/unit item.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsDenomination;
import com.jxfs.control.cdr.JxfsDenominationItem;

import java.util.Iterator;
import java.util.Vector;

public class MEIDenomination extends JxfsDenomination {
	
	private static final long serialVersionUID = 8114305758012225010L;

	public MEIDenomination(Vector<?> items, long amount, long cashBox) {
		
		// The wildcard Vector is cast to the raw type so it fits the parent constructor.
		super((Vector)items, amount, cashBox);
	}
	
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		sb.append("Denomination:\n");
		sb.append("\n - amount = " + getAmount());
		sb.append("\n - cashBox = " + getCashBox());
		
		Vector<?> vct = getItems();
		// Each item is cast to JxfsDenominationItem, with " ; " only between items, for example "{
		// count=2 unit=5 ; count=1 unit=10 }".
		if (vct.size() > 0) {
			sb.append("\n - items = {");
			Iterator<?> it = vct.iterator();
			while (it.hasNext()) {
				JxfsDenominationItem item = (JxfsDenominationItem)it.next();
				sb.append(" count=" + item.getCount() + " unit=" + item.getUnit());
				if (it.hasNext()) {
					sb.append(" ; ");
				}
			}
			sb.append(" }");
		}
		sb.append("\n");
		
		return sb.toString();
	}

}
