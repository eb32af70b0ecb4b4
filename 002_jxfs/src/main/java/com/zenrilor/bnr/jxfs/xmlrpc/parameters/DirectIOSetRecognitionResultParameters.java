/*
 * Holds one integer recognition result in a JxfsType, fixed at construction and read back boxed.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOSetRecognitionResultParameters extends JxfsType {

	private static final long serialVersionUID = -5769316797206883439L;
	private int recognitionResult;

	public DirectIOSetRecognitionResultParameters(int recognitionResult) {
		this.recognitionResult = recognitionResult;
	}

	public Integer getRecognitionResult() {
		// Each call returns a new boxed Integer.
		return new Integer(recognitionResult);
	}

}
