/*
 * Carries one key-value attribute of a clinic medical record, with bean-validation limits on the
 * lengths of the key, description and value; Lombok's @Data supplies accessors, equals, hashCode
 * and toString.
 */
package com.jk.zs.crm.model.dto.patient;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@Data
@ApiModel("病历属性")
public class ClinicMedicalRecordPropDTO {

    @Size(max = 64, message = "病历属性的key超长")
    @NotBlank(message = "病历属性的key不能为空")
    @ApiModelProperty("病历属性的key,关联病历属性配置的字典项目，调用公共的数据字典查病历下要显示的属性列表，根据属性code关联propKey来展示属性值")
    String propKey;

    @Size(max = 64, message = "病历属性描述超长")
    @ApiModelProperty("病历属性描述,关联病历属性配置的字典项目，调用公共的数据字典查病历下要显示的属性列表，根据属性code关联propKey来展示属性值")
    String propKeyDesc;

    @Size(max = 1000, message = "病历属性值超长")
    @ApiModelProperty("病历属性值显示文本, 不管是手动输入还是选出来的，都有这个值")
    String propValue;

    /**
     * Has no validation and is primitive, so a sort value that is never set reads as 0.
     */
    long sort;
 
}
