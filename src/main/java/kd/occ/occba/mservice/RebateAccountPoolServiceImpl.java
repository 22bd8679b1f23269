/*
 * Keeps rebate accounts as balance and occupied-amount pairs keyed by five record IDs, and logs
 * each accepted change as a JSON flow. Public operations stamp a fixed update type on the caller's
 * records and go through apply, then updateRebateAccountPool, which numbers each record for
 * updateRebateFlowRecord to check and store. Batch methods apply records one at a time.
 */
package kd.occ.occba.mservice;

import static kd.occ.occba.common.enums.RecordUpdateTypeEnum.*;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.*;

import kd.occ.ocbase.common.entity.AccountRecord;
import kd.occ.ocbase.common.entity.ServiceResult;
import kd.occ.occba.common.enums.RecordUpdateTypeEnum;
import kd.occ.occba.mservice.api.RebateAccountPoolService;
import kd.occ.occba.mservice.api.RebateFlowRecord;

/**
 * 返利账户池服务：账户与流水存于内存，所有实例共享
 */
public class RebateAccountPoolServiceImpl implements RebateAccountPoolService, RebateFlowRecord {

	/** 账户五个 ID → 余额、占用金额 */
	private static final Map<List<Long>, BigDecimal[]> ACCOUNTS = new HashMap<>();
	/**
	 * Append-only flow log; apply reads its size before and after a call to return just the flows
	 * that call wrote.
	 */
	private static final List<JSONObject> FLOWS = new ArrayList<>();
	/**
	 * Pre-incremented per record, so the first flow is numbered 1; shared by all instances and
	 * never reset.
	 */
	private static long poolFlowNumber;

	public ServiceResult settlementPayment(List<AccountRecord> accounts) {
		return apply(accounts, SETTLEMENT);
	}

	public ServiceResult balanceAdjustment(List<AccountRecord> accounts) {
		return apply(accounts, ADJUSTMENT);
	}

	public ServiceResult balanceOccupy(List<AccountRecord> accounts) {
		return apply(accounts, OCCUPY);
	}

	public ServiceResult releaseOccupy(List<AccountRecord> accounts) {
		return apply(accounts, RELEASE);
	}

	public ServiceResult usebalance(List<AccountRecord> records) {
		return apply(records, USE);
	}

	public void updateRebateAccountPool(List<AccountRecord> accountrecords) {
		for (AccountRecord record : accountrecords) {
			// valueOf throws on a null or unknown type name, and apply turns that into a failed
			// result.
			updateRebateFlowRecord(record, ++poolFlowNumber, RecordUpdateTypeEnum.valueOf(record.updateType));
		}
	}

	public List<ServiceResult> batchUpdateRebateAccount(List<AccountRecord> records) {
		return applyEach(records, ADJUSTMENT);
	}

	public List<ServiceResult> batchUpdateRebateAccountList(List<AccountRecord> records) {
		return batchUpdateRebateAccount(records);
	}

	public List<ServiceResult> getSaleOrderAccountOccupyResult(List<AccountRecord> accountRecords) {
		return applyEach(accountRecords, OCCUPY);
	}

	public void updateRebateFlowRecord(AccountRecord record, long poolFlowRecord, RecordUpdateTypeEnum type) {
		// List equality compares the boxed IDs by value, so records with the same five IDs reach
		// the same map entry.
		List<Long> account = Arrays.asList(record.orgId, record.categoryId,
				record.customerId, record.arCurrencyId, record.supplierId);
		// A new account starts at zero and is stored only once the check below passes.
		BigDecimal[] old = ACCOUNTS.getOrDefault(account, new BigDecimal[] { BigDecimal.ZERO, BigDecimal.ZERO });
		BigDecimal amount = record.amount;
		BigDecimal balance = old[0].add(amount.multiply(BigDecimal.valueOf(type.balance)));
		BigDecimal occupy = old[1].add(amount.multiply(BigDecimal.valueOf(type.occupy)));
		// Keeps 0 ≤ occupied ≤ balance: with balance 100 and 60 occupied, USE 50 gives balance 50,
		// under 60, and throws with the account unchanged.
		if (occupy.signum() < 0 || occupy.compareTo(balance) > 0) {
			throw new IllegalStateException("返利账户可用余额不足：" + account);
		}
		ACCOUNTS.put(account, new BigDecimal[] { balance, occupy });
		JSONObject flow = new JSONObject();
		flow.put("account", new ArrayList<>(account));
		flow.put("poolflowrecord", poolFlowRecord);
		flow.put("updatetype", type.name());
		flow.put("amount", amount);
		flow.put("balance", balance);
		flow.put("occupyamount", occupy);
		FLOWS.add(flow);
	}

	/** 按类型处理记录，结果数据为本次写入的流水 */
	private ServiceResult apply(List<AccountRecord> records, RecordUpdateTypeEnum type) {
		int from = FLOWS.size();
		try {
			for (AccountRecord record : records) {
				record.updateType = type.name();
			}
			// Records run in order; if one throws, the changes and flows of the records before it
			// stay in place.
			updateRebateAccountPool(records);
			// Copies the new slice so later appends to the log do not change the returned data.
			return new ServiceResult(true, null, new ArrayList<>(FLOWS.subList(from, FLOWS.size())));
		} catch (RuntimeException e) {
			return new ServiceResult(false, e.getMessage(), null);
		}
	}

	/**
	 * Each record goes through apply alone, so a failure fills only its own slot and the rest
	 * still run.
	 */
	private List<ServiceResult> applyEach(List<AccountRecord> records, RecordUpdateTypeEnum type) {
		List<ServiceResult> results = new ArrayList<>();
		for (AccountRecord record : records) {
			results.add(apply(Collections.singletonList(record), type));
		}
		return results;
	}
}
