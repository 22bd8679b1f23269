package kd.occ.occba.mservice.api;

import java.util.List;

import kd.occ.ocbase.common.entity.AccountRecord;
import kd.occ.ocbase.common.entity.ServiceResult;

/**
 * 返利账户池操作服务接口
 */
public interface RebateAccountPoolService {

	/**
	 * 结算还款操作
	 */
	ServiceResult settlementPayment(List<AccountRecord> accounts);

	/**
	 * 余额调整操作
	 */
	ServiceResult balanceAdjustment(List<AccountRecord> accounts);

	/**
	 * 订单占用操作
	 */
	ServiceResult balanceOccupy(List<AccountRecord> accounts);

	/**
	 * 占用释放
	 */
	ServiceResult releaseOccupy(List<AccountRecord> accounts);

	/**
	 * 使用余额
	 */
	ServiceResult usebalance(List<AccountRecord> records);

	/**
	 * 根据账户池信息生成账户池流水并更新
	 */
	void updateRebateAccountPool(List<AccountRecord> accountrecords);

	/**
	 * 批量处理返利账户申请
	 *
	 * @param records 参数列表
	 * @return 处理结果
	 */
	List<ServiceResult> batchUpdateRebateAccount(List<AccountRecord> records);

	/**
	 * 批量处理返利账户申请
	 */
	List<ServiceResult> batchUpdateRebateAccountList(List<AccountRecord> records);

	/**
	 * 批量获取账户服务结果
	 */
	List<ServiceResult> getSaleOrderAccountOccupyResult(List<AccountRecord> accountRecords);

}
