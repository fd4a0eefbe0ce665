/*
 * Traditional Chinese medicine drug line in a prescription response, extending the shared
 * drug-attribute DTO with a quantity, a special usage code and description, and a name. The
 * quantity getter replaces null with zero.
 */
package com.jk.zs.crm.repository.facade.patient.response.record;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jk.zs.crm.config.DecimalPriceSerializer;
import com.jk.zs.crm.model.dto.patient.DrugDetailLatestAttrDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Optional;

import lombok.Data;

@Data
@ApiModel("中药处方-药品信息-出参")
public class TcmDrugResp extends DrugDetailLatestAttrDTO {

	@JsonSerialize(using = DecimalPriceSerializer.class)
	@ApiModelProperty("数量")
	BigDecimal tcmNum;

	@ApiModelProperty("中药药品特殊用法-编码")
	String usageCode;
	@ApiModelProperty("中药药品特殊用法-描述，手动填写的文本或选中字典项目的描述")
	String usageDesc;
	@ApiModelProperty("药品名")
	private String genericName;

	@Override
	public BigDecimal getTcmNum() {
		// The field itself can stay null, but every read through the getter, including JSON
		// output, sees 0 instead. Lombok skips generating this getter because it is declared here.
		return Optional.ofNullable(tcmNum).orElse(BigDecimal.ZERO);
	}

}
