/*
 * Holds one account operation: five IDs that key the account, the amount, and the update type
 * name.
 */
package kd.occ.ocbase.common.entity;

import java.math.BigDecimal;

/**
 * 账户操作记录
 */
public class AccountRecord {
	public long orgId, categoryId, customerId, arCurrencyId, supplierId;
	public BigDecimal amount;
	public String updateType;
}
