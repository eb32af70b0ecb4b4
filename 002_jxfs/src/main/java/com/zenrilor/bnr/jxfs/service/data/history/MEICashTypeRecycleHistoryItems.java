/*
 * Wraps an ArrayList of RecycledBillsPerCashTypeHistory so the list can travel as one serializable
 * part of MEIBillAcceptanceHistory. The list is stored and returned by reference.
 */
package com.zenrilor.bnr.jxfs.service.data.history;

import java.io.Serializable;
import java.util.ArrayList;

public class MEICashTypeRecycleHistoryItems implements Serializable{

    private static final long serialVersionUID = -8328637038132515594L;
    
    public MEICashTypeRecycleHistoryItems(ArrayList<RecycledBillsPerCashTypeHistory> cashTypeRecycleHistoryItems) 
    {
        this.cashTypeRecycleHistoryItems = cashTypeRecycleHistoryItems;
    }

    public ArrayList<RecycledBillsPerCashTypeHistory> getCashTypeRecycleHistoryItems() {
        return cashTypeRecycleHistoryItems;
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MEICashTypeRecycleHistoryItems: \n");
        // String concatenation calls the list's toString, which gives "[a, b]" built from each
        // element's toString, or the text "null" when the list is null.
        sb.append("\n - cashTypeRecycleHistoryItems: " + cashTypeRecycleHistoryItems);
        sb.append("\n");
        return sb.toString(); 
    }
   
    private ArrayList<RecycledBillsPerCashTypeHistory> cashTypeRecycleHistoryItems;
}
