/*
 * Holds four count limits for a cash unit: full, high, low and empty. They are set once by the
 * constructor and read through getters. There is no setter, and nothing checks that the values are
 * ordered.
 */
package com.zenrilor.bnr.cashunit;

public class Threshold implements IThreshold, Cloneable {
       private int empty;
       private int full;
       private int high;
       private int low;

       public Threshold() {
    	   this (0, 0, 0, 0);
       }
       /**
        * @param full
        * @param high
        * @param low
        * @param empty
        */
       public Threshold(int full, int high, int low, int empty) {
           // Parameters come in the order full, high, low, empty, the reverse of the field
           // declaration order.
           this.full = full;
           this.high = high;
           this.low = low;
           this.empty = empty;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IThreshold#getEmpty()
        */
       public int getEmpty() {
           return empty;
       }
       /**
        * @return the full
        */
       public int getFull() {
           return full;
       }
       /**
        * @return the high
        */
       public int getHigh() {
           return high;
       }
       /**
        * @return the low
        */
       public int getLow() {
           return low;
       }
       
       public String toString() {
    	   StringBuilder ret = new StringBuilder();
    	   // Example: new Threshold(100, 80, 20, 0) prints "TH f=100/h=80/l=20/e=0".
    	   ret.append("TH");
    	   ret.append(" f=");
    	   ret.append(full);
    	   ret.append("/h=").append(high);
    	   ret.append("/l=").append(low);
    	   ret.append("/e=").append(empty);
    	   return ret.toString();
       }
}
