/*
 * Returned by each service call: a success flag, a failure message, and data such as the written
 * flows.
 */
package kd.occ.ocbase.common.entity;

/**
 * 服务结果
 */
public class ServiceResult {
	public boolean success;
	public String message;
	public Object data;

	public ServiceResult(boolean success, String message, Object data) {
		this.success = success;
		this.message = message;
		this.data = data;
	}
}
