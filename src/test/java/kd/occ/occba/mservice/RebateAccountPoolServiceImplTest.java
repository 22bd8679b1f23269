/*
 * Tests the service through its public calls, checking the balance and occupied amount in the
 * first flow that each call returns.
 */
package kd.occ.occba.mservice;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.*;

import org.junit.Test;

import kd.occ.ocbase.common.entity.AccountRecord;
import kd.occ.ocbase.common.entity.ServiceResult;

public class RebateAccountPoolServiceImplTest {

	/**
	 * Accounts live in static state shared by all instances, so each test uses its own customerId
	 * (1 or 2).
	 */
	private final RebateAccountPoolServiceImpl service = new RebateAccountPoolServiceImpl();

	@Test
	public void operationsChangeBalanceAndOccupiedAmount() {
		check(service.settlementPayment(records(1, 100)), 100, 0);
		check(service.balanceOccupy(records(1, 60)), 100, 60);
		assertTrue(service.usebalance(records(1, 50)).message.contains("可用余额不足"));
		check(service.releaseOccupy(records(1, 20)), 100, 40);
		check(service.usebalance(records(1, 60)), 40, 40);
		// Balance 40 minus 1 would fall below the 40 occupied.
		assertFalse(service.balanceAdjustment(records(1, -1)).success);
		check(service.balanceAdjustment(records(1, 10)), 50, 40);
	}

	@Test
	public void batchesGiveEachRecordItsOwnResult() {
		// 5 gives 5/0; -9 would make the balance -4, under the 0 occupied, and fails; then 3 gives
		// 8/0.
		List<ServiceResult> results = service.batchUpdateRebateAccount(records(2, 5, -9, 3));
		check(results.get(0), 5, 0);
		assertFalse(results.get(1).success);
		check(results.get(2), 8, 0);
		results = service.getSaleOrderAccountOccupyResult(records(2, 6, 6));
		check(results.get(0), 8, 6);
		// Occupying another 6 would make 12 occupied against a balance of 8.
		assertFalse(results.get(1).success);
	}

	private static List<AccountRecord> records(long customerId, int... amounts) {
		List<AccountRecord> records = new ArrayList<>();
		for (int amount : amounts) {
			AccountRecord record = new AccountRecord();
			record.customerId = customerId;
			record.amount = new BigDecimal(amount);
			records.add(record);
		}
		return records;
	}

	private static void check(ServiceResult result, int balance, int occupyAmount) {
		Map<?, ?> flow = (Map<?, ?>) ((List<?>) result.data).get(0);
		assertEquals(balance + "/" + occupyAmount, flow.get("balance") + "/" + flow.get("occupyamount"));
	}
}
