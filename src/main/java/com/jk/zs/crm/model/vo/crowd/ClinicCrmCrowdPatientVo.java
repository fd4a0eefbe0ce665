/*
 * Links a crowd group, patient, label and clinic by their ids.
 */
package com.jk.zs.crm.model.vo.crowd;

import lombok.Data;

@Data
public class ClinicCrmCrowdPatientVo {
    private Long crowdGroupId;

    private Long patientId;

    private Long labelId;

    private Long clinicId;

}
