package kd.occ.occba.mservice.api;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.occ.ocbase.common.entity.AccountRecord;
import kd.occ.ocbase.common.entity.ServiceResult;

/**
 * 返利服务接口
 */
public interface RebateService {
	
	/**
	 * 批量账户余额操作
	 * @param records 对象列表
	 * @return 操作结果
	 */
	List<ServiceResult> batchUpdateBalanceAndOccupyAmount(List<AccountRecord> records);
	
	/**
	 * 订单操作批量处理账户余额
	 * @param records 要处理列表
	 */
	void batchUpdateBalanceAndOccupyAmount4Order(List<AccountRecord> records);
	
	/**
	 * 更新账户余额和占用金额，并写流水
	 * @param accountRecord 要处理对象
	 * @return ServiceResult
	 */
	ServiceResult getUpdateBalanceAndOccupyAmountResult(AccountRecord accountRecord);
	
	/**
	 * 获取账户信息
	 * @param aOrgId 组织 ID
	 * @param aCategoryId 类别 ID
	 * @param aCustomerId 客户 ID
	 * @param aArCurrencyId 币别 ID
	 * @param aSupplierId 供应商 ID
	 * @return 账户信息
	 */
	ServiceResult getRebateAccountInfo(long aOrgId, long aCategoryId, long aCustomerId, long aArCurrencyId, long aSupplierId);
	
	/**
	 * 获取返利账户信息
	 */
	JSONObject getRebateAccountAmountInfo(long aOrgId, long aCategoryId, 
			long aCustomerId, long aArCurrencyId, long aSupplierId);
	
	/**
	 * 查询 - 返利账户
	 * @param aOrgId 组织 ID
	 * @param aCategoryId 类别 ID
	 * @param aCustomerId 客户 ID
	 * @param aArCurrencyId 币别 ID
	 * @param aSupplierId 供应商 ID
	 * @param aRebateAccountId 返利账户 ID
	 */
	DynamicObject queryRebateAccount(long aOrgId, long aCategoryId, long aCustomerId, long aArCurrencyId,
									 long aSupplierId, long aRebateAccountId);
	
	/**
	 * 更新返利账户余额
	 */
	JSONObject updateRebateAccountBalance(JSONObject pBalanceObj);
	
	/**
	 * 更新占用金额和返利账户流水
	 */
	JSONObject updateOccupyAmountAndRecord(JSONObject pOccupyObj);
	
	/**
	 * 批量更新占用金额和返利账户流水
	 */
	List<ServiceResult> batchUpdateOccupyAmountAndRecord(List<AccountRecord> records);
	
	/**
	 * 批量更新占用金额和返利账户流水
	 */
	public void batchUpdateOccupyAmountAndRecord4Order(List<AccountRecord> records);
	
	/**
	 * 处理单个返利账户申请
	 */
	ServiceResult updateRebateAccount(AccountRecord record);

	
	/**
	 * 批量处理返利账户申请
	 * @param records 参数列表
	 * @return 处理结果
	 */
	List<ServiceResult> batchUpdateRebateAccount(List<AccountRecord> records);

	
	/**
	 * 批量处理返利账户申请
	 */
	public void batchUpdateRebateAccountList(List<AccountRecord> records);

	/**
	 * 批量处理账户申请
	 */
	JSONObject batchUpdateAccountApplyList(List<AccountRecord> records);

	/**
	 * 按期间汇总账户金额
	 * @param aStartPeriod 开始期间
	 * @param endPeriod 结束期间
	 */
	JSONObject getCollectAccountAmount(String aStartPeriod, String endPeriod);

}
