/*
 * The factors scale the record amount added to each total, so RELEASE of 20 turns 60 occupied into
 * 40.
 */
package kd.occ.occba.common.enums;

/**
 * 账户流水更新类型：余额与占用金额各乘以金额的系数
 */
public enum RecordUpdateTypeEnum {
	/** 结算还款 */
	SETTLEMENT(1, 0),
	/** 余额调整 */
	ADJUSTMENT(1, 0),
	/** 订单占用 */
	OCCUPY(0, 1),
	/** 占用释放 */
	RELEASE(0, -1),
	/** 使用余额 */
	USE(-1, 0);

	public final int balance;
	public final int occupy;

	RecordUpdateTypeEnum(int balance, int occupy) {
		this.balance = balance;
		this.occupy = occupy;
	}
}
