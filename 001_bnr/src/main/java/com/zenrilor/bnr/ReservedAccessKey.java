/*
 * Keeps one access key string in a singleton that getInstance creates on its first call and
 * returns on every later call; callers store, read or clear the key through that shared instance.
 */
package com.zenrilor.bnr;

/**
 * Holds the reserved access key.
 */
public class ReservedAccessKey {
	
	private static ReservedAccessKey instance = null;
	private String reservedAccessKey = "";	
	
	public static ReservedAccessKey getInstance() {
		
		ReservedAccessKey result = null;
		
		if (instance == null) {
			instance = new ReservedAccessKey();
			result = instance;
		}
		else {
			result = instance;
		}
		
		return result;
	}
	
	private ReservedAccessKey() {
		
	}
	
	public void clearKey(){
		reservedAccessKey = "";
	}
	
	public String getKey(){

		return reservedAccessKey;
	}
	
	/**
	 * Accepts only non-null, non-empty keys of 1 to 32 characters, so a 33-character key fails the
	 * length check and setKey clears the stored key instead.
	 */
	private boolean isKeyOk(String reservedAccessKey){
		
		boolean result = (reservedAccessKey!= null) &&
				         (!reservedAccessKey.isEmpty()) &&	                     
						 (reservedAccessKey.length() <= 32);
		
		return result;
	}
	
	/**
	 * Stores the key if it is non-empty and at most 32 characters long, otherwise clears it.
	 */	
	public void setKey(String reservedAccessKey){
		
		if (isKeyOk(reservedAccessKey)) {
			instance.reservedAccessKey = reservedAccessKey; 
		}
		else {
			instance.reservedAccessKey = "";
		}
	}
}
