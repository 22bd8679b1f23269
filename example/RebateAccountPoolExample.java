/*
 * Runs three calls through the pool service on one account, reusing a single record and changing
 * its amount between calls, and prints each result's flows or its error message.
 */
import java.math.BigDecimal;
import java.util.*;

import kd.occ.ocbase.common.entity.AccountRecord;
import kd.occ.ocbase.common.entity.ServiceResult;
import kd.occ.occba.mservice.RebateAccountPoolServiceImpl;

/** 示例：结算、占用，再超额使用余额 */
public class RebateAccountPoolExample {

	public static void main(String[] args) {
		RebateAccountPoolServiceImpl service = new RebateAccountPoolServiceImpl();
		AccountRecord record = new AccountRecord();
		List<AccountRecord> records = Collections.singletonList(record);
		record.amount = new BigDecimal(100);
		print(service.settlementPayment(records));
		record.amount = new BigDecimal(60);
		print(service.balanceOccupy(records));
		record.amount = new BigDecimal(50);
		// Balance would fall to 50, below the 60 occupied, so this prints the failure message.
		print(service.usebalance(records));
	}

	static void print(ServiceResult result) {
		System.out.println(result.success ? result.data : result.message);
	}
}
