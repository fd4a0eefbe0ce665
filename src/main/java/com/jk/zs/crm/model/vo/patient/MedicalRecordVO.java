/*
 * Pairs a clinic id with its name as medical record information.
 */
package com.jk.zs.crm.model.vo.patient;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@ApiModel(value = "病历记录信息")
@Data
public class MedicalRecordVO {

    private Long clinicId;

    private String clinicName;

}
