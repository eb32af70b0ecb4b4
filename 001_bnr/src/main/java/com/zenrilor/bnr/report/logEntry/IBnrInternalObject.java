package com.zenrilor.bnr.report.logEntry;

/**
 * 内部对象。
 * 
 * 
 */
public interface IBnrInternalObject
{

	/**
	 * 获取该对象的类型。
	 * 
	 * @return 返回类型。
	 */
	public abstract int getSuperType();

	/**
	 * 获取该对象的子类型。
	 * 
	 * @return 返回子类型。
	 */
	public abstract int getSubType();

	/**
	 * 获取该对象的实例编号。
	 * 
	 * @return 相应的对象的编号
	 */
	public abstract int getInstanceId();

}
