/*
 * Model for an injection-prescription drug group, used as a response and carrying validation rules
 * for edit requests. Lombok @Data generates the accessors. The group holds its drug list, fee
 * status and amount, plus route, frequency, days, total count and drip rate. The group's fee-row
 * flag is computed from the drugs' bill statuses rather than read from a stored field. A static
 * helper orders any list of sortable rows by their sort key.
 */
package com.jk.zs.crm.repository.facade.patient.response.record;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.jk.zs.crm.constant.patient.BillFeeStatusEnum;
import com.jk.zs.crm.constant.patient.FeeRowDsEnum;
import com.jk.zs.crm.model.dto.patient.DrugRespRow;
import com.jk.zs.crm.model.dto.patient.RowSortable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Positive;

import lombok.Data;

@Data
@ApiModel("注射处方药品组-出参")
public class RxGroupResp extends DrugRespRow {

	@ApiModelProperty("用药频次-描述")
	String freqDesc;
	@ApiModelProperty("滴速-描述")
	String dripRateDesc;
	@ApiModelProperty("注射处方药品组-药品列表")
	List<InjectionDrugResp> drugs = new ArrayList<>();
	@ApiModelProperty("处方行收费状态：feeReceived:已收费,feePartReceived:部分收费,feeRefunded:已退费,feeToReceive:待收[标签不显示],billRefunded:已退单")
	String rxFeeStatus;
	@ApiModelProperty("处方行金额对象")
	MedicalRecordRxFeeResponse rxFeeAmount = new MedicalRecordRxFeeResponse();
	@JsonSerialize(using = ToStringSerializer.class)
	@Positive(message = "处方组行唯一id-参数不合法")
	@ApiModelProperty("处方组行唯一id,在编辑时必传,未传则视为新增")
	Long rowId;

	@ApiModelProperty("给药途径编码-字典编码")
	String injectionRouteCode;
	@NotBlank(message = "给药途径描述-不能为空")
	@ApiModelProperty("给药途径描述")
	String injectionRouteDesc;
	@NotBlank(message = "用药频次-字典编码-不能为空")
	@ApiModelProperty("用药频次-字典编码")
	String freqCode;
	@NotNull(message = "用药天数-不能为空")
	@Positive(message = "用药天数不合法")
	@ApiModelProperty("用药天数")
	Integer days;
	@Min(value = 1, message = "总次数-参数不合法")
	@Max(value = 999, message = "总次数-参数不合法")
	@NotNull(message = "总次数-不能为空")
	@ApiModelProperty("总次数")
	Integer totalTimes;
	@NotBlank(message = "滴速-字典编码-不能为空")
	@ApiModelProperty("滴速-字典编码")
	String dripRateCode;
	@JsonSerialize(using = ToStringSerializer.class)
	private Long sort;


	/**
	 * Defaults to yes, but gotFeeRowDs ignores this field and derives its answer from the drugs.
	 */
	FeeRowDsEnum feeRowDs = FeeRowDsEnum.yes;



	// yes when any drug in the group has the "ds" bill fee status
	@Override
	public FeeRowDsEnum gotFeeRowDs(){
		// Each drug's status code is mapped through getByCode. Because equals is called on the
		// constant, a null lookup just counts as no match, and an empty list gives no.
		boolean existsDs = this.drugs.stream().anyMatch(x -> BillFeeStatusEnum.ds.equals(BillFeeStatusEnum.getByCode(x.getFeeBillStatus())));
		return existsDs ? FeeRowDsEnum.yes: FeeRowDsEnum.no;
	}

	public static List<? extends RowSortable> doSort(List<? extends RowSortable> rxRows) {
		// Returns a new ascending list and leaves the input's order untouched. The sort is stable,
		// so rows with equal keys keep their input order.
		return rxRows.stream().sorted(Comparator.comparing(RowSortable::getSort))
				.collect(Collectors.toList());
	}
}
