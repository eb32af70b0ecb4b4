package com.zenrilor.bnr.report.logEntry.stepLogEntry;

/**
* 形状信息日志项<ul>
* <li>{@link #getShapeDetailRegister}</li>
* <li>{@link #getTransportabilityTestRegister}</li>
* </ul>
*
*/
public interface IShapeInfoLogEntry extends IStepLogEntry
{

	/**
	 * 获取形状详细寄存器的值。
	 * @return 寄存器值
	 */
	public short getShapeDetailRegister();

	/**
	 * 获取可传送性测试寄存器的值。
	 * @return 寄存器值
	 */
	public short getTransportabilityTestRegister();

}
