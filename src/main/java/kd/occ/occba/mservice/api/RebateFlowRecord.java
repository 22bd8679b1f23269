/*
 * Declares one operation that updates a rebate account flow record, given an account record, a
 * long pool flow value and an update type.
 */
package kd.occ.occba.mservice.api;

import kd.occ.ocbase.common.entity.AccountRecord;
import kd.occ.occba.common.enums.RecordUpdateTypeEnum;

public interface RebateFlowRecord {
	
	/**
	 * 更新返利账户流水
	 */
	public void updateRebateFlowRecord(AccountRecord accountrecord, long poolFlowRecord, RecordUpdateTypeEnum recordUpdateTypeEnum);
}
